/*
 * Queues one non-cancelable, show-once highlight per given view on a Showcase.Builder and then
 * shows them as a sequence. The public extension pairs the views by position with fixed ids and
 * with title, description and button-text strings. The private one adds each step in the primary
 * color.
 */
package app.location5

import android.view.View
import androidx.core.content.ContextCompat
import app.drawables.ColorIds
import app.drawables.StringIds
import app.intro.Showcase

object ShowcaseHelper {

    private fun Showcase.Builder.showShowcase(
            view: View,
            showcaseId: String,
            title: Int,
            description: Int,
            buttonText: Int) {

        context(view.context)
                .id(showcaseId)
                .cancelable(false)
                .target(view)
                .title(view.context.getString(title))
                .description(view.context.getString(description))
                .buttonText(view.context.getString(buttonText))
                .dismissOnTouchOutside(false)
                .color(ContextCompat.getColor(view.context, ColorIds.colorPrimary))
                .showOnce(true)
                .add()
    }

    /**
     * Takes at most four views, because a fifth index runs past the end of the four-entry arrays
     * and throws. The last step's button reads done, and the others read next.
     */
    fun Showcase.Builder.showShowcaseSequence(vararg views: View) {
        val showcaseIds = arrayOf(
                "fb",
                "request_button",
                "followers",
                "following"
        )

        val btnTexts = arrayOf(
                StringIds.lf_next,
                StringIds.lf_next,
                StringIds.lf_next,
                StringIds.utils_done
        )

        val titles = arrayOf(
                StringIds.lf_fb_showcase_title,
                StringIds.lf_request_showcase_title,
                StringIds.lf_showcase_followers,
                StringIds.lf_showcase_following
        )

        val descriptions = arrayOf(
                StringIds.lf_fb_showcase_desc,
                StringIds.lf_request_showcase_desc,
                StringIds.lf_showcase_followers_desc,
                StringIds.lf_showcase_following_desc
        )

        for ((i, view) in views.withIndex()) {
            showShowcase(view, showcaseIds[i], titles[i], descriptions[i], btnTexts[i])
        }

        // build() runs only after every view has been added, so the sequence holds them all.
        build().show()
    }
}
