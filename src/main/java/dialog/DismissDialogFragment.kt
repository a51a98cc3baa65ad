/*
 * Shows a confirmation dialog with a dismiss button and a cancel button, and both buttons close
 * the dialog. The dismiss button also sends a back press to the host activity first. The view
 * binding is inflated in onCreateView and then read by onViewCreated. onStart sizes the window
 * once the dialog exists.
 */
package dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.drawables.ResourceIds
import app.ui.databinding.DismissBinding

class DismissDialogFragment : DialogFragment(), View.OnClickListener {

    private var _binding: DismissBinding? = null
    /**
     * Reading this getter before onCreateView has set _binding throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DismissBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnDismiss.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()

        // The width is 80 percent of the screen width in pixels, so a 1080 px wide screen gives an
        // 864 px dialog.
        val width = (resources.displayMetrics.widthPixels * 0.8).toInt()
        // The dialog window only exists once the dialog has been created, which is why the sizing
        // is done in onStart; the transparent drawable replaces the default window background.
        dialog?.window?.let { window ->
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onClick(v: View) {
        // Only the dismiss button has an extra action; any other click, including cancel, goes
        // straight to dismiss().
        when(v.id) {
            ResourceIds.btnDismiss -> {
                activity?.onBackPressed()
            }
        }
        dismiss()
    }

    companion object {
        fun show(activity: FragmentActivity?) {
            // A null activity shows nothing.
            if (activity == null) return
            DismissDialogFragment().also {
                it.show(activity.supportFragmentManager, it.getTag())
            }
        }
    }
}
