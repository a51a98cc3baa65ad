package util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** Checks and requests the location permission (fine or coarse). */
object LocationPermissionHelper {
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )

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
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "location_permission", ActivityResultContracts.RequestMultiplePermissions()
        ) {
            launcher?.unregister()
            onResult()
        }
        launcher.launch(permissions)
    }
}
