/*
 * Shows short toasts from a string resource or from a raw message, and does nothing when the
 * context is null. It can also clear an Analytics user property.
 */
package app.location5

import analytics.Analytics
import app.AppInstance
import android.content.Context
import android.widget.Toast

object ToastUtils {
    fun removeValue(key: String) {
        // Sets the user property under the key to null in the application-wide Analytics instance.
        Analytics.getInstance(AppInstance).setUserProperty(key, null)
    }

    fun showToast(context: Context?, resId: Int) {
        if (context == null) {
            return
        }

        // The resource is resolved here, so an unknown id throws before any toast appears.
        val toast = Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT)
        toast.show()
    }

    fun showToastMessage(context: Context?, msg: String) {
        if (context == null) {
            return
        }

        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        toast.show()
    }
}
