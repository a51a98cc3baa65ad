/*
 * Confirmation dialog built on FinishDialog that shows the delete-all-history title and body
 * strings; its show helper attaches the listener before the dialog is shown, so confirming reaches
 * the caller.
 */
package app.dialog

import androidx.fragment.app.FragmentActivity
import app.res.StringRes

class DeleteAllDialog : FinishDialog() {
    companion object {
        fun show(activity: FragmentActivity, finishDialogListener: FinishDialog.FinishDialogListener) {
            DeleteAllDialog().apply {
                setFinishListener(finishDialogListener)
                // The tag names this dialog in the fragment manager and is separate from the tag
                // used by the finish-trip dialog.
                show(activity.supportFragmentManager, "delete_all_dialog_tag")
            }
        }
    }

    override fun getTitleText(): String {
        return getString(StringRes.radar_delete_all_history)
    }

    override fun getBodyText(): String {
        return getString(StringRes.are_you_sure_you_want_to_delete)
    }
}
