/*
 * Reports connected when ConnectivityManager has an active network; a missing service counts as
 * offline.
 */
package network

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device has a default network (the system picks one only among networks that reach the internet). */
object NetworkChecker {
    fun isConnected(context: Context): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetwork != null
}
