/*
 * Confirmation dialog built on FinishDialog that shows the finish-trip title and question; its
 * show helper sets the listener first and then shows the dialog, so confirming calls the caller
 * back.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import app.res.StringRes

class FinishTripDialog : FinishDialog() {
    companion object {
        fun show(activity: FragmentActivity, finishDialogListener: FinishDialog.FinishDialogListener) {
            FinishTripDialog().apply {
                setFinishListener(finishDialogListener)
                // This tag differs from the delete-all tag, so the fragment manager can tell the
                // two dialogs apart.
                show(activity.supportFragmentManager, "finish_dialog_tag")
            }
        }
    }

    override fun getTitleText(): String {
        return getString(StringRes.radar_finish_the_trip)
    }

    override fun getBodyText(): String {
        return getString(StringRes.are_you_sure_you_want_to_finish_your_trip)
    }
}
