/*
 * Sets up process-wide services when the application starts: remote config defaults, debug
 * logging, the purchases SDK, two notification builders and attribution tracking, in that order
 * inside onCreate. The companion object holds two location listeners that differ only in which
 * code map they pass to MapHelper.update, and both forward the same coordinates to
 * LocationTracker. When attribution changes, the purchases SDK receives the attribution ID, so
 * Purchases must be configured before initAdjust runs.
 */
package uk.co.peldaria.map.gps.radar

import ads.InterstitialConfig
import analytics.MapHelper
import android.app.Application
import android.graphics.Color
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import app.AppInstance
import app.radar2.AppConstants
import app.radar2.AppHelper
import app.radar2.RemoteDefaults
import listeners.LocationListener
import location.LocationTracker
import logcat.AndroidLogcatLogger
import logcat.LogPriority
import notifications.NotificationBuilder
import remoteconfig.RemoteConfigInit
import app.resources3.DrawableResources
import app.resources3.MipmapResources
import app.resources3.StringResources
import staticnotification.Notifications

class RadarApp : Application() {

  override fun onCreate() {
    super.onCreate()
    // Assigned first so that any later setup step reading AppInstance sees this application.
    AppInstance = this
    // Remote defaults are supplied before the other setup steps that may read config values.
    RemoteConfigInit(this).start(RemoteDefaults.getDefaults())
    AndroidLogcatLogger.installOnDebuggableApp(this, LogPriority.DEBUG)
    //RevenueCat.
    Purchases.logLevel = com.revenuecat.purchases.LogLevel.VERBOSE
    // Must run before onAttributionChanged can fire, because that method uses
    // Purchases.sharedInstance.
    Purchases.configure(
      PurchasesConfiguration.Builder(
        this,
        AppConstants.getRevenueCatApi()
      ).build()
    )

    NotificationBuilder(this).icon(MipmapResources.app_icon)
      .largeIcon(DrawableResources.radar_notif).build()

    Notifications.Builder(this).configure(
      DrawableResources.radar_notif,
      AppHelper.buildNotificationItems(this),
      DrawableResources.bg_static_notif,
      Color.parseColor("#537AB6")
    ).build()

    initAdjust()
  }

  /**
   * Called by the listener built in initAdjust, once for each attribution change; it collects
   * device identifiers and then passes attribution.adid to the purchases SDK.
   */
  private fun onAttributionChanged(attribution: AdjustAttribution) {
    Purchases.sharedInstance.collectDeviceIdentifiers()
    Purchases.sharedInstance.setAdjustID(attribution.adid)
  }

  private fun initAdjust() {
    val listener =
      OnAttributionChangedListener { attribution -> onAttributionChanged(attribution) }

    // Each numeric string resource is parsed with toLong, so a value that is not a valid long
    // throws NumberFormatException, and the exception propagates out of onCreate.
    MapHelper.Builder(this).credentials(
      getString(StringResources.ADJUST_APP_TOKEN),
      getString(StringResources.ADJUST_SECRET_ID).toLong(),
      getString(StringResources.ADJUST_SECRET_INFO_1).toLong(),
      getString(StringResources.ADJUST_SECRET_INFO_2).toLong(),
      getString(StringResources.ADJUST_SECRET_INFO_3).toLong(),
      getString(StringResources.ADJUST_SECRET_INFO_4).toLong(),
      null)
      .listener(listener)
      .start()

  }

  companion object {
    /**
     * Keys 5, 10 and 100 map to the codes used by firstListener, and markerCodesAlt has the same
     * keys for secondListener.
     */
    private val markerCodes: HashMap<Int, String> = hashMapOf(
      5 to "2onsd3",
      10 to "1kjrz2",
      100 to "2pgndj"
    )
    private val markerCodesAlt: HashMap<Int, String> = hashMapOf(
      5 to "3b4yqq",
      10 to "j6jxpb",
      100 to "nyahqo"
    )

    val firstListener: LocationListener = object : LocationListener {
      override fun onLocation(latitude: Double, longitude: Double) {
        MapHelper.update(latitude, longitude, markerCodes)
        LocationTracker.track(latitude, longitude)
      }
    }

    val secondListener: LocationListener = object : LocationListener {
      override fun onLocation(latitude: Double, longitude: Double) {
        MapHelper.update(latitude, longitude, markerCodesAlt)
        LocationTracker.track(latitude, longitude)
      }
    }

    /**
     * Both configs are built with identical arguments.
     */
    val intersConfig: InterstitialConfig = InterstitialConfig("inters_module_enabled", "", "")
    val intersConfigAlt: InterstitialConfig = InterstitialConfig("inters_module_enabled", "", "")
  }
}
