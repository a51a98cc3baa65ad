/*
 * Base pager adapter for tutorial pages that styles page text through TextStyler and can cap the
 * page count by a remote config value.
 */
package app.tutorial

import android.content.Context
import android.text.SpannableString
import androidx.viewpager.widget.PagerAdapter
import config.RemoteConfig
import util.TextStyler

abstract class TutorialPagerAdapter(
    private val context: Context,
    private val tutorials: List<TutorialParams>
) : PagerAdapter() {
    private val pageCount: Int = RemoteConfig.get(context).getInt("tut_page_count")

    protected fun styleText(text: String): SpannableString {
        return TextStyler.createSpannable(context, text)
    }

    override fun getCount(): Int {
        // With 5 tutorials, a configured count of 3 shows 3 pages; 0, a negative value or 6 falls
        // back to 5.
        return if (pageCount in 1..tutorials.size) pageCount else tutorials.size
    }

    enum class ItemType {
        DEFAULT,
        EVENTS,
        PROFILE;
    }
}
