/*
 * Abstract exit dialog whose subclasses supply the views and the colouring. Launcher keeps a
 * Factory and passes its colour to the dialog through the arguments bundle, and onViewCreated
 * reads it back. The Factory's params give the fragment tag.
 */
package base

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import launch.LaunchConfig

/**
 * Exit dialog: Cancel closes it, Exit leaves the app; the launcher's colour themes it. No native ad
 * is shown, so its container stays hidden.
 */
abstract class BaseExitFragment : DialogFragment() {

    abstract fun getCancelButton(): TextView
    abstract fun getExitButton(): TextView
    abstract fun getNativeAdContainer(): LinearLayout
    abstract fun applyThemeColor(@ColorRes colorRes: Int)
    abstract fun applyWhiteTheme(@ColorRes colorRes: Int)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getNativeAdContainer().visibility = View.GONE
        getCancelButton().setOnClickListener { dismissAllowingStateLoss() }
        // finishAffinity closes this activity and the activities below it in the same task.
        getExitButton().setOnClickListener { requireActivity().finishAffinity() }
        // A missing bundle or key gives 0, which means no colour, so applyThemeColor runs only for
        // a real resource id.
        val colorRes = arguments?.getInt(COLOR) ?: 0
        if (colorRes != 0) applyThemeColor(colorRes)
    }

    open class Launcher(private val activity: FragmentActivity) {
        private var factory: Factory? = null

        fun create(factory: Factory): Launcher {
            this.factory = factory
            return this
        }

        fun show(fragment: Fragment) {
            // If show runs without create, the colour is 0 and the tag is "exit". The cast throws
            // if the fragment is not a DialogFragment.
            fragment.arguments = bundleOf(COLOR to (factory?.color ?: 0))
            (fragment as DialogFragment).show(activity.supportFragmentManager, factory?.params?.tag ?: "exit")
        }
    }

    open class Factory(val params: LaunchConfig.LauncherParams?) {
        @ColorRes
        var color = 0
            private set

        /**
         * Returns the same factory, so calls chain, as in Factory(params).setColor(id).
         */
        fun setColor(@ColorRes color: Int) = apply { this.color = color }
    }

    private companion object {
        const val COLOR = "exit_color"
    }
}
