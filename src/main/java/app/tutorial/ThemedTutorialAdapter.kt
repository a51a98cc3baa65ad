/*
 * Overrides the page lifecycle inherited from TutorialPagerAdapter. instantiateItem inflates
 * item_tutorial, fills it from the page's resources and adds it to the container, returning the
 * view itself as the page key. destroyItem removes that view, and isViewFromObject matches by
 * identity.
 */
package app.tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import uk.co.peldaria.map.gps.radar.R

/** One page per tutorial: its image, its title in the theme colour and its styled body text. */
class ThemedTutorialAdapter(
    private val context: Context,
    private val tutorials: List<TutorialParams>,
    private val themeColor: Int
) : TutorialPagerAdapter(context, tutorials) {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The cast throws for any entry that is not a TutParams.
        val page = tutorials[position] as TutorialParams.TutParams
        val view = LayoutInflater.from(context).inflate(R.layout.item_tutorial, container, false)
        view.findViewById<ImageView>(R.id.tutorial_image).setImageResource(page.media)
        view.findViewById<TextView>(R.id.tutorial_title).apply {
            setText(page.title)
            setTextColor(themeColor)
        }
        view.findViewById<TextView>(R.id.tutorial_text).text = styleText(context.getString(page.text))
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item
}
