/*
 * Sends a plain-text share with the app's store page, built from the package name, on a new line
 * after the text; the text also titles the chooser.
 */
package util

import android.app.Activity
import android.content.Intent

/** Shares a text with the app's store link through the system chooser. */
object ShareHelper {
    fun share(activity: Activity, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "$text\nhttps://play.google.com/store/apps/details?id=${activity.packageName}")
        activity.startActivity(Intent.createChooser(intent, text))
    }
}
