/*
 * The dialog inflates dialog_save_location, and in onViewCreated it reads the title id and
 * starting name from its argument bundle and wires Save and Cancel. show() stores the listener,
 * fills the arguments and shows the dialog under one fixed tag. Subclasses only choose the title
 * and the starting name, then call show().
 */
package app.location

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.binding.DialogEditLocationBinding
import app.resources3.DrawableResources
import app.resources3.LayoutResources
import app.resources3.StringResources

/**
 * Asks for a location name under the given title. Save hands the typed name to the listener; an
 * empty name only shows a toast. The listener is held in a field, not in the arguments.
 */
open class LocationNameDialog : DialogFragment(LayoutResources.dialog_save_location) {

    interface OnNameSavedListener {
        fun onNameSaved(name: String?)
    }

    private var onNameSavedListener: OnNameSavedListener? = null

    fun show(activity: FragmentActivity, titleId: Int, name: String?, listener: OnNameSavedListener) {
        onNameSavedListener = listener
        // A null name is stored as is and later leaves the field empty.
        arguments = bundleOf(TITLE to titleId, NAME to name)
        show(activity.supportFragmentManager, "location_name_dialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogEditLocationBinding.bind(view)
        binding.titleText.setText(requireArguments().getInt(TITLE))
        binding.locationNameEdit.setText(requireArguments().getString(NAME))
        binding.saveText.setOnClickListener {
            // Trimmed, so a name of only spaces counts as empty; for example, "  Home " is saved
            // as "Home".
            val name = binding.locationNameEdit.text.toString().trim()
            if (name.isEmpty()) {
                Toast.makeText(context, StringResources.location_name_empty, Toast.LENGTH_SHORT).show()
            } else {
                onNameSavedListener?.onNameSaved(name)
                // Lets Save and Cancel close the dialog even after state was saved, without the
                // exception that dismiss() would throw.
                dismissAllowingStateLoss()
            }
        }
        binding.cancelText.setOnClickListener { dismissAllowingStateLoss() }
        // Runs once the view exists. When the fragment is not shown as a dialog, dialog is null
        // and nothing changes.
        dialog?.window?.setBackgroundDrawableResource(DrawableResources.app_clicked_dialog_bg)
    }

    private companion object {
        const val TITLE = "title"
        const val NAME = "name"
    }
}
