/*
 * Shows a calibration popup that closes only through its done text. onViewCreated binds the
 * layout, wires that tap to dismissAllowingStateLoss and turns off cancelling.
 */
package dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.R
import app.binding.ItemDoneBinding

class CalibrateDialog : DialogFragment(R.layout.dialog_calibrate) {

    private lateinit var binding: ItemDoneBinding

    companion object {
        fun show(activity: FragmentActivity) {
            CalibrateDialog().show(activity.supportFragmentManager, "calibrate_dialog")
        }
    }

    private fun onDismissClicked(view: View) {
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = ItemDoneBinding.bind(view)

        binding.doneText.setOnClickListener { onDismissClicked(it) }

        // Back presses and outside taps no longer close the popup.
        dialog?.setCancelable(false)

        dialog?.window?.setBackgroundDrawableResource(R.drawable.calibrate_bg_calibrate_popup)
    }

}
