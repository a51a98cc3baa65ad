/*
 * Asks the user to fix location access. The "hasNoPermission" argument picks both the message and
 * where the yes button leads: the app's permission path, or the system location screen. show
 * reuses a dialog already shown with the same flag and only swaps its listener. Close calls
 * onCancel, yes calls onConfirm, and both then dismiss.
 */
package dialogs

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.R
import app.binding.DialogConfirmBinding
import util.LocationPermissionHelper

class NoPermissionDialog : DialogFragment(R.layout.dialog_no_permission) {

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    private lateinit var binding: DialogConfirmBinding
    /**
     * Not saved with the fragment, so it is null after a restore until show runs again; the
     * callbacks are then skipped.
     */
    private var listener: Listener? = null

    companion object {
        /**
         * The listener is held only in a field, not in the arguments. A dialog the system restored
         * (after rotation or process recreation) comes back without it, and the recreated caller
         * asks again: the same kind of dialog then takes the caller's new listener instead of a
         * second one being shown.
         */
        fun show(activity: FragmentActivity, hasNoPermission: Boolean, listener: Listener?) {
            (activity.supportFragmentManager.findFragmentByTag("permission_tag") as? NoPermissionDialog)
                ?.takeIf { it.arguments?.getBoolean("hasNoPermission") == hasNoPermission }
                ?.let { return it.setListener(listener) }
            NoPermissionDialog().apply {
                this.setListener(listener)
                arguments = bundleOf("hasNoPermission" to hasNoPermission)
            }.show(activity.supportFragmentManager, "permission_tag")
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    private fun onCancelClicked(view: View) {
        listener?.onCancel()
        dismissAllowingStateLoss()
    }

    private fun onSettingsClicked(hasNoPermission: Boolean, view: View) {
        // The listener hears of the choice before any settings screen opens.
        listener?.onConfirm()
        if (hasNoPermission) {
            context?.let { context ->
                LocationPermissionHelper.openLocationSettings(context)
            }
        } else {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DialogConfirmBinding.bind(view)

        // Falls back to true only when there are no arguments at all, so the permission message
        // shows; a bundle lacking the key gives false.
        val hasNoPermission = arguments?.getBoolean("hasNoPermission") ?: true

        binding.descText.setText(getText(if (hasNoPermission) R.string.grant_location_permission else R.string.gps_disabled))

        binding.imageClose.setOnClickListener { onCancelClicked(it) }
        binding.yesText.setOnClickListener { onSettingsClicked(hasNoPermission, it) }

        dialog?.window?.setBackgroundDrawableResource(R.drawable.app_clicked_dialog_bg)
    }

}
