/*
 * Adds a Factory, reached through one shared companion instance, that opens this dialog with the
 * edit-name title and the given name already filled in.
 */
package app.location

import androidx.fragment.app.FragmentActivity
import app.resources3.StringResources

/** Asks for a saved location's new name, starting from its current one. */
class RenameLocationDialog : LocationNameDialog() {
    class Factory {
        fun show(activity: FragmentActivity, nameText: String, onNameSavedListener: OnNameSavedListener) {
            RenameLocationDialog().show(activity, StringResources.edit_location_name, nameText, onNameSavedListener)
        }
    }

    companion object {
        val factory = Factory()
    }
}
