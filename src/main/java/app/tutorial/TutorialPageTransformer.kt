package app.tutorial

import android.view.View
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.ViewPager
import animations.AnimRes
import kotlin.math.abs

// Shifts the page horizontally by its position, shrinks it vertically
// with its distance from the center and plays a fade-in animation when it comes to rest there.
class TutorialPageTransformer : ViewPager.PageTransformer {
    private val tutorialFadeIn = AnimRes.tutor_fade_in

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        // Example: width 1080 at position -0.5 gives translationX -540 and scaleY 0.5; the
        // centered page (0) keeps scale 1.
        val horizontal = pageWidth * position
        val vertical = 1 - abs(position)

        try {
            view.translationX = horizontal
            view.scaleY = vertical
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        // Only the page settled in the center (position 0) fades in, not every scroll step.
        if (position == 0f) view.startAnimation(AnimationUtils.loadAnimation(view.context, tutorialFadeIn))
    }
}
