package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.res.DrawableRes
import app.res.LayoutRes
import radar.databinding.RadarDialogBinding

/**
 * The layout is inflated by DialogFragment; subclasses supply only the title and body.
 */
abstract class FinishDialog : DialogFragment(LayoutRes.radar_dialog) {

    interface FinishDialogListener {
        fun onFinished()
    }

    private lateinit var binding  : RadarDialogBinding
    /**
     * With no listener set, confirming only dismisses. The system rebuilds the dialog without it
     * (rotation, process restart), so the screen that showed it sets it again when it is rebuilt.
     */
    private var finishListener    : FinishDialogListener? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding = RadarDialogBinding.inflate(view)
        // Binding follows the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPresenter(this)
        binding.textTitle.setText(getTitleText())
        binding.textDesc.setText(getBodyText())
        dialog?.window?.setBackgroundDrawableResource(DrawableRes.radar_bg_finish_popup)
    }

    abstract fun getTitleText(): String
    abstract fun getBodyText(): String

    fun onConfirm() {
        // Dismisses before notifying, tolerating state loss, so confirming after state is saved
        // does not throw.
        dismissAllowingStateLoss()
        finishListener?.onFinished()
    }

    fun setFinishListener(finishDialogListener: FinishDialogListener) {
        finishListener = finishDialogListener
    }
}
