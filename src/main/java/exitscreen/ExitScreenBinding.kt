/*
 * Inflates the exit screen layout and exposes its buttons, message, icon and native_large
 * container as fields, each looked up once when the binding is made.
 */
package exitscreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import uk.co.peldaria.map.gps.radar.R

/** View binding of layout exit_screen. */
class ExitScreenBinding private constructor(
    private val root: View,
    val btnExit: TextView,
    val btnCancel: TextView,
    val tvMessage: TextView,
    val nativeLarge: LinearLayout,
    val ivIcon: ImageView,
    val iconBackground: View,
) : ViewBinding {
    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ExitScreenBinding {
            // attach goes straight to the inflater. With true and a parent, the inflater returns
            // the parent, so getRoot is the parent and the ids are looked up beneath it.
            val root = inflater.inflate(R.layout.exit_screen, parent, attach)
            return ExitScreenBinding(
                root,
                root.findViewById(R.id.btn_exit),
                root.findViewById(R.id.btn_cancel),
                root.findViewById(R.id.tv_message),
                root.findViewById(R.id.native_large),
                root.findViewById(R.id.iv_icon),
                root.findViewById(R.id.icon_background),
            )
        }
    }
}
