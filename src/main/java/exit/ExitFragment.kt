/*
 * Provides the layout and styling for an exit screen whose behaviour lives in BaseExitFragment. It
 * hands the base class the cancel button, the exit button and the native ad container. It restyles
 * the button and message texts through TextStyler, and recolours the cancel button and icons when
 * a theme method is called. ExitLauncher shows a fresh instance through Launcher.show, and
 * ExitFactory passes launcher params on to Factory.
 */
package exit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import util.TextStyler
import resources.DrawableIds
import exitscreen.ExitScreenBinding
import launch.LaunchConfig
import base.BaseExitFragment
import app.resources3.ColorResources
import uk.co.peldaria.map.gps.radar.R

class ExitFragment : BaseExitFragment() {

    private var _binding: ExitScreenBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    private val binding get() = _binding!!

    class ExitLauncher(activity: FragmentActivity) : Launcher(activity) {

        fun launch() {
            // Each call creates and shows a new ExitFragment.
            show(ExitFragment())
        }

    }

    class ExitFactory(params: LaunchConfig.LauncherParams?) : Factory(params)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ExitScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The texts already set by the layout are read back and replaced with the versions
        // returned by TextStyler.
        val exitText = binding.btnExit.text.toString()
        val cancelText = binding.btnCancel.text.toString()
        val messageText = binding.tvMessage.text.toString()

        binding.btnExit.text = TextStyler.styleText(context, exitText)
        binding.btnCancel.text = TextStyler.styleText(context, cancelText)
        binding.tvMessage.text = TextStyler.styleText(context, messageText)
    }
    /**
     * These getters read the binding, so they only work while the view exists.
     */
    override fun getCancelButton(): TextView = binding.btnCancel
    override fun getExitButton(): TextView = binding.btnExit
    override fun getNativeAdContainer(): LinearLayout = binding.nativeLarge

    override fun applyThemeColor(@ColorRes colorRes: Int) {
        applyButtonTheme(colorRes)
        applyIconTheme(colorRes)
    }

    override fun applyWhiteTheme(@ColorRes colorRes: Int) {
        // In the white theme the cancel button is always white, while the icons still take the
        // colorRes they are given.
        applyButtonTheme(ColorResources.white)
        applyIconTheme(colorRes)
    }

    private fun applyButtonTheme(@ColorRes colorRes: Int) {
        // colorRes is a resource id, so it is resolved to an actual color int before the darkness
        // check.
        val buttonColorInt = ContextCompat.getColor(requireContext(), colorRes)
        // The text color is chosen against the button color: a color that isDarkColor reports as
        // dark for the 0.3 argument gets white text, and any other color gets h_exit_button_color.
        val textColorRes = if (TextStyler.isDarkColor(buttonColorInt, 0.3)) {
            ColorResources.white
        } else {
            R.color.h_exit_button_color
        }

        binding.btnCancel.setBackgroundColor(buttonColorInt)
        binding.btnCancel.setTextColor(ContextCompat.getColor(requireContext(), textColorRes))
    }

    private fun applyIconTheme(@ColorRes colorRes: Int) {

        // The header icon and its background are tinted with the same color resource.
        val tintedHeaderIcon = TextStyler.tintDrawable(requireContext(), DrawableIds.h_exit_top, colorRes, mutate = false)
        val tintedBackground = TextStyler.tintDrawable(requireContext(), DrawableIds.h_exit_icon_bg, colorRes, mutate = false)

        binding.ivIcon.setImageDrawable(tintedHeaderIcon)
        binding.iconBackground.background = tintedBackground
    }
}
