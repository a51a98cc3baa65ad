/*
 * Runs radar tracking as a foreground service. A start command posts an ongoing notification,
 * starts an elapsed-time timer and raises the shared tracking flag; a stop command clears the flag
 * and stops the service. The companion LiveData values are shared across instances, and the
 * tracking flag drives the rest: its observer turns fused location updates on or off, and the
 * timer loop runs only while it is true. Each location fix is published, matched against the
 * nearest stored radars on an IO coroutine, then checked on the main thread, where a radar within
 * 500 m plays a warning sound once.
 */
package com.bridatro.service

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.location.Location
import android.media.MediaPlayer
import android.os.Build
import android.os.Looper
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.bridatro.RadarMainActivity
import com.bridatro.room.AppDatabase
import com.bridatro.room.model.RadarModel

import app.history.HistoryDao
import history.HistoryRepository
import res.R
import util.LocationPermissionHelper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import logcat.logcat

class RadarService : LifecycleService() {

    /**
     * Kept in the companion so they outlive any single service instance; onCreate resets them
     * because an earlier instance may have left them set.
     */
    companion object {
        val lastLocation =
            MutableLiveData<Location>()
        val elapsedTimeLiveData =
            MutableLiveData<Long>()
        val trackingActiveLiveData =
            MutableLiveData<Boolean>()
    }

    private var stopRequested = false
    private var hudInUse = false

    private var notificationBuilder: NotificationCompat.Builder? = null
    private var cachedNotificationBuilder: NotificationCompat.Builder? = null

    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    private var radarDao: HistoryDao? = null
    private var radarRepository: HistoryRepository? = null

    private var tracking = false
    private var timeOffset = 0L
    /**
     * Sum of earlier timed runs in this instance, so a later run continues the published time
     * instead of restarting at zero.
     */
    private var totalElapsed = 0L
    private var startTimeMillis = 0L
    /**
     * Elapsed time in ms at which the last whole-second tick was counted; the next tick fires once
     * elapsed reaches this plus 1000.
     */
    private var checkpointMs = 0L
    /**
     * Set to 0 by resetState in onCreate, which the timer's non-null read relies on.
     */
    private val tickCounter = MutableLiveData<Long>()

    /**
     * A percentage from the start intent, divided by 100 for the player's 0–1 range, so 80 gives
     * 0.8.
     */
    private var soundVolume = 80

    /**
     * Promotes the service to the foreground only when both fine and coarse location are granted,
     * using the location type from Android R on; without either permission the service stops
     * itself and nothing is tracked.
     */
    private fun startForegroundTracking() {

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager

        // Channels exist only from Android O; the id matches the one the builder uses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(notificationManager)
        }

        val remoteViews =
            RemoteViews(
                packageName,
                R.layout.radar_custom_notif
            )

        val builder =
            NotificationCompat.Builder(this, "radar_channel")
                .setAutoCancel(false)
                .setOngoing(true)
                .setSmallIcon(R.drawable.radar_notif_icon)
                .setCustomContentView(remoteViews)
                .setSound(null)
                .setStyle(null)
                .setContentIntent(createContentIntent())

        notificationBuilder = builder

        val locationPermission =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )

        val coarseLocationPermission =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

        if (locationPermission == PackageManager.PERMISSION_GRANTED &&
            coarseLocationPermission == PackageManager.PERMISSION_GRANTED
        ) {
            try {
                ServiceCompat.startForeground(
                    this,
                    785,
                    builder.build(),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                    } else {
                        0
                    }
                )
            } catch (e: Exception) {
                // Refused the foreground (started from the background, say): tracking does not start.
                e.printStackTrace()
                stopSelf()
                return
            }

            // Called while the flag is still false, because the timer returns early if tracking
            // already looks active.
            startElapsedTimer()
            trackingActiveLiveData.value = true

        } else {
            stopSelf()
        }
    }

    // Publishes the elapsed tracking time every 50 ms and counts whole seconds while tracking is active.
    private fun startElapsedTimer() {
        // A start while tracking is already on keeps the one running timer.
        if (trackingActiveLiveData.value == true) return
        // Setting the flag also fires the observer from onCreate, which requests location updates.
        trackingActiveLiveData.value = true
        startTimeMillis = System.currentTimeMillis()
        tracking = true

        // This scope is not tied to the service lifecycle, so the loop ends only when the flag
        // stops being true.
        CoroutineScope(Dispatchers.Main).launch {
            while (trackingActiveLiveData.value == true) {
                timeOffset = System.currentTimeMillis() - startTimeMillis
                elapsedTimeLiveData.value = totalElapsed + timeOffset

                // At 1030 ms with the checkpoint at 0, a tick is counted and the checkpoint moves
                // to 1000; the next tick waits for 2000 ms. At most one tick is counted per 50 ms
                // pass, so after a long stall the count catches up over the following passes.
                if (elapsedTimeLiveData.value!! >= checkpointMs + 1000L) {
                    tickCounter.value = tickCounter.value!! + 1
                    checkpointMs += 1000L
                }
                delay(50)
            }
            // Runs once the flag goes false, adding this run's time to totalElapsed.
            totalElapsed += timeOffset
        }
    }

    private val locationCallback = object : LocationCallback() {

        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)

            // Fixes that arrive after tracking stops, before updates are removed, are ignored.
            if (trackingActiveLiveData.value == true) {
                result.locations?.forEach { loc ->
                    lastLocation.value = loc
                    radarRepository?.let { repository ->
                        lifecycleScope.launch(Dispatchers.IO) {
                            val radars = repository.getNearestRadars(loc.latitude, loc.longitude)
                                .distinctBy { it.id }
                            // Checked on the main thread, one fix at a time, so a radar warns once.
                            withContext(Dispatchers.Main) { playWarningIfClose(radars, loc) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Ids are only ever added to notifiedModelIds, so each radar warns at most once per service
     * instance. A radar at 499 m is warned and recorded; at 500 m nothing happens and it can still
     * warn on a later fix.
     */
    private fun playWarningIfClose(radars: List<RadarModel>, location: Location) {
        // Only the first radar in the list is checked; with none near there is nothing to warn of.
        val radarModel = radars.firstOrNull() ?: return
        if (!notifiedModelIds.contains(radarModel.id)) {
            val distance = radarModel.distanceToCurLocationInMetersInInteger(location)
            if (distance < 500) {
                // Recorded before the sound starts so later fixes near the same radar skip it.
                notifiedModelIds.add(radarModel.id)
                warningPlayer.setVolume(soundVolume / 100f, soundVolume / 100f)
                Log.d("RadarServiceLog", "playWarningSound: warningPlayer.start()  distance:$distance")
                warningPlayer.start()
            }
        }
    }

    /**
     * Low importance keeps the channel silent, matching the builder's null sound.
     */
    private fun createNotificationChannel(
        notificationManager: NotificationManager
    ) {
        val channel =
            NotificationChannel(
                "radar_channel",
                "radar_channel_name",
                NotificationManager.IMPORTANCE_LOW
            )

        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Tapping the notification opens RadarMainActivity with the HUD action and the hudInUse value
     * from the latest command.
     */
    private fun createContentIntent(): PendingIntent {
        val intent =
            Intent(
                this,
                RadarMainActivity::class.java
            ).apply {
                action = "action_show_radar_hud_fragment"
                putExtra("hud_in_use_key", hudInUse)
            }

        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with request code
        // 386, so the HUD flag stays current.
        return PendingIntent.getActivity(
            this,
            386,
            intent,
            getPendingIntentFlags()
        )
    }

    private fun getPendingIntentFlags(): Int {
        // FLAG_IMMUTABLE is available only from Android M.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    /**
     * Called by the tracking-flag observer. True requests high-accuracy fixes every 4 s, at most
     * every 2 s, when permissions are held; false removes the callback.
     */
    private fun updateLocationUpdates(
        tracking: Boolean
    ) {
        if (tracking) {
            if (LocationPermissionHelper.hasLocationPermissions(this)) {
                logcat { "hasLocationPermissions true" }

                val request =
                    LocationRequest().apply {
                        interval = 4000L
                        fastestInterval = 2000L
                        priority =
                            LocationRequest.PRIORITY_HIGH_ACCURACY
                    }

                // Delivering on the main looper lets the callback set LiveData values directly.
                fusedLocationProviderClient
                    .requestLocationUpdates(
                        request,
                        locationCallback,
                        Looper.getMainLooper()
                    )
            }
        } else {
            logcat { "hasLocationPermissions false" }
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        }
    }

    /**
     * Clearing the flag in resetState removes location updates through the observer and ends the
     * timer loop on its next pass; stopForeground(true) also removes the notification.
     */
    private fun stopTracking() {
        stopRequested = true
        resetState()
        stopForeground(true)
        stopSelf()
    }

    /**
     * Elapsed is zeroed first. The timer loop, also on the main thread, checks the flag after its
     * delay and exits without writing again, so the zero stays.
     */
    private fun resetState() {
        elapsedTimeLiveData.value = 0L
        trackingActiveLiveData.value = false
        tickCounter.value = 0L
    }

    override fun onCreate() {
        super.onCreate()
        val db = AppDatabase.getDatabase(application)
        radarDao = db.radarDao()
        radarDao?.let {
            radarRepository = HistoryRepository(it)
        }

        cachedNotificationBuilder = notificationBuilder
        resetState()

        // The client must exist before the observer below is registered, because every observer
        // call uses it.
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)

        // Bound to the service lifecycle, so the observer is removed when the service is
        // destroyed.
        trackingActiveLiveData.observe(
            this,
            Observer { updateLocationUpdates(it) }
        )
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {

        // A null intent changes neither the settings nor tracking.
        intent?.let {
            // Read on every command, before the action runs, so a start builds its content intent
            // with this command's HUD flag.
            soundVolume = it.getIntExtra("sound_level_key", 80)
            hudInUse = it.getBooleanExtra("hud_in_use_key", false)

            when (it.action) {

                "action_start_service" -> {
                    startForegroundTracking()
                    stopRequested = false
                }

                "action_stop_service" -> {
                    stopTracking()
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checking isInitialized means a service that never warned does not create a player only
        // to release it.
        if (warningPlayerLazy.isInitialized()) warningPlayer.release()
        logcat { "service onDestroy" }
    }

    /**
     * The player is created on the first warning, not at service start, and released with the
     * service.
     */
    private val warningPlayerLazy = lazy { MediaPlayer.create(this, R.raw.radar_warning_sound) }
    private val warningPlayer by warningPlayerLazy
    /**
     * Ids of radars already warned about; this class never clears it.
     */
    private var notifiedModelIds = mutableListOf<Int>()
}
