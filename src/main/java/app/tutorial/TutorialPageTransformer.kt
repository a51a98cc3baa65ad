package app.tutorial

import android.view.View
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.ViewPager
import animations.AnimRes
import kotlin.math.abs

// Shifts the page horizontally by its position, shrinks it vertically
// with its distance from the center and plays a fade-in animation.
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
        // Runs on every transform call, so each scroll step restarts the fade-in.
        view.startAnimation(AnimationUtils.loadAnimation(view.context, tutorialFadeIn))
    }
}
