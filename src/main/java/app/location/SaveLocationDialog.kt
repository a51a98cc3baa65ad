/*
 * Opens the base dialog with the save title and an empty field. The Kotlin callback is wrapped in
 * an OnNameSavedListener, so it receives the trimmed name.
 */
package app.location

import androidx.fragment.app.FragmentActivity
import app.resources3.StringResources

/** Asks for the name of a new saved location. */
class SaveLocationDialog : LocationNameDialog() {
    companion object {
        fun show(activity: FragmentActivity, onSaved: (String?) -> Unit) {
            SaveLocationDialog().show(activity, StringResources.save_location, null, object : OnNameSavedListener {
                override fun onNameSaved(name: String?) = onSaved(name)
            })
        }
    }
}
