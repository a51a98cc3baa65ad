/*
 * Wraps runtime location permission checks and requests behind callbacks. Each request function
 * first checks the current grant and calls back at once when it is enough. Otherwise it goes
 * through ask, which registers a one-shot launcher on the activity's result registry, launches the
 * system dialog and calls back after the answer. The callbacks differ in what they check again
 * afterwards: nothing, any location grant, or every permission asked for.
 */
package util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/** Checks and requests the location permission (fine or coarse). */
object LocationPermissionHelper {
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Either location permission is enough: coarse alone gives true here but false from
     * hasLocationPermissions.
     */
    fun hasPermission(context: Context): Boolean = permissions.any {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /** True when both fine and coarse location are granted. */
    fun hasLocationPermissions(context: Context): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /** Asks for the permission; onResult runs once the user has answered, whatever the answer. */
    fun requestPermission(context: Context, onResult: () -> Unit) {
        if (hasPermission(context)) return onResult()
        val activity = context as? ComponentActivity ?: return
        ask(activity, permissions, onResult)
    }

    /** Asks for the given permissions; onResult gets whether location is granted after the answer. */
    fun requestPermissions(activity: FragmentActivity?, permissions: Array<String>, onResult: (Boolean) -> Unit) {
        if (activity == null) return
        if (hasPermission(activity)) return onResult(true)
        ask(activity, permissions) { onResult(hasPermission(activity)) }
    }

    /** Asks for the given permissions; onPermissionGranted runs once all of them are granted. */
    fun requestPermission(activity: FragmentActivity?, onPermissionGranted: () -> Unit, vararg permissions: String) {
        if (activity == null) return
        val granted = {
            permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
        }
        if (granted()) return onPermissionGranted()
        // granted() is evaluated again after the answer; if any permission is still missing,
        // onPermissionGranted is not called.
        ask(activity, arrayOf(*permissions)) { if (granted()) onPermissionGranted() }
    }

    /** Opens this app's page in the system settings, where the permission can be granted. */
    fun openLocationSettings(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /**
     * Uses the registry's register without a LifecycleOwner. That form may be called at any point
     * in the activity's life, but unregistering is left to the caller.
     */
    private fun ask(activity: ComponentActivity, permissions: Array<String>, onAnswered: () -> Unit) {
        // Declared before it is assigned so the result callback can reach the launcher and
        // unregister it after the one answer.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "location_permission", ActivityResultContracts.RequestMultiplePermissions()
        ) {
            launcher?.unregister()
            onAnswered()
        }
        launcher.launch(permissions)
    }
}
