/*
 * Shows a dialog about one app, whose package name reaches the fragment only through its arguments
 * under "package_name", set by show. onViewCreated reads that name back, hands this dialog to the
 * binding as its view data and sets the confirmed flag from whether the package is installed.
 * openAppAndDismiss relies on that: packageName stays null until onViewCreated has run.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.R
import app.binding.AppDialogBinding as DialogAppClickedBinding
import app.radar2.AppHelper

class AppClickedDialog : DialogFragment() {

    private lateinit var binding: DialogAppClickedBinding
    private var packageName: String? = null

    companion object {
        fun show(activity: FragmentActivity, packageName: String) {
            AppClickedDialog().apply {
                arguments = bundleOf("package_name" to packageName)
            }.show(activity.supportFragmentManager, "app_clicked_dialog")
        }
    }

    /**
     * Yields null and does nothing when there is no context or no package name; otherwise opens
     * the app, then closes the dialog even after state is saved.
     */
    fun openAppAndDismiss(): Unit? =
        context?.let {
            packageName?.let { packageName ->
                AppHelper.openApp(it, packageName)
                dismissAllowingStateLoss()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_clicked, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets bound values follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewData(this)

        packageName = arguments?.getString("package_name")
        context?.let { context ->
            packageName?.let { packageName ->
                val installed = AppHelper.isPackageInstalled(context, packageName)
                binding.setConfirmed(installed)
            }
        }

        dialog?.window?.setBackgroundDrawableResource(R.drawable.app_clicked_dialog_bg)
    }

}
