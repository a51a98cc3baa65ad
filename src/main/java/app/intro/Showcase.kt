/*
 * A fluent Builder collects tour steps, which are then shown one at a time by adding a full-screen
 * Overlay view to the activity's decor view. showStep(index) resolves a step's context and
 * activity and checks IntroHelper.IntroPrefs for showOnce steps. It then installs an overlay whose
 * finish callback removes the overlay, records the step as seen and, unless the step was
 * cancelled, recurses to index + 1. The overlay dims the screen with a circular cut-out over the
 * target and places a card above or below that target. The tour ends when the index runs past the
 * list or a step cannot be shown.
 */
package app.intro

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.math.max

/**
 * A guided tour over the screen. Each step dims the window, leaves a round hole over its target
 * and shows a title, a description and a button; the button moves on to the next step. A step
 * marked showOnce is skipped once it has been seen.
 */
class Showcase private constructor(private val steps: List<Step>) {

    private class Step {
        /**
         * When null, the target view's context is used instead.
         */
        var context: Context? = null
        /**
         * Key under which showOnce records that this step was seen; steps that share an id share
         * that record.
         */
        var id: String = ""
        /**
         * When false, Back is still consumed on key-up but does nothing, so the tour stays on this
         * step.
         */
        var cancelable = true
        var target: View? = null
        var title: String = ""
        var description: String = ""
        var buttonText: String = ""
        /**
         * A tap on the dimmed area outside the card then advances, just like the button; it does
         * not cancel the tour.
         */
        var dismissOnTouchOutside = true
        /**
         * Background of the card only; the title and description on it are always white.
         */
        var color: Int = Color.DKGRAY
        var showOnce = false
    }

    class Builder {
        private val steps = mutableListOf<Step>()
        /**
         * Collects setter calls until add() queues it. Setters called after the last add() never
         * reach build().
         */
        private var step = Step()

        fun context(context: Context) = apply { step.context = context }
        fun id(id: String) = apply { step.id = id }
        fun cancelable(cancelable: Boolean) = apply { step.cancelable = cancelable }
        fun target(view: View) = apply { step.target = view }
        fun title(title: String) = apply { step.title = title }
        fun description(description: String) = apply { step.description = description }
        fun buttonText(buttonText: String) = apply { step.buttonText = buttonText }
        fun dismissOnTouchOutside(dismiss: Boolean) = apply { step.dismissOnTouchOutside = dismiss }
        fun color(color: Int) = apply { step.color = color }
        fun showOnce(showOnce: Boolean) = apply { step.showOnce = showOnce }

        /**
         * Queues the step built so far and starts a new one.
         */
        fun add() = apply {
            steps.add(step)
            step = Step()
        }

        /**
         * Copies the queued steps, so later add() calls on this builder do not change a tour
         * already built.
         */
        fun build() = Showcase(steps.toList())
    }

    /**
     * Every call starts from the first step.
     */
    fun show() = showStep(0)

    private fun showStep(index: Int) {
        // Past the last step the tour simply ends.
        val step = steps.getOrNull(index) ?: return
        // A context set through context() wins over the target's context; either way, an Activity
        // must be found behind it.
        val context = step.context ?: step.target?.context
        val target = step.target
        val activity = context?.let { findActivity(it) }
        // A step that cannot be shown stops the whole tour, not just that step, because later
        // steps are never reached.
        if (context == null || target == null || activity == null || activity.isFinishing) return
        val prefs = IntroHelper.IntroPrefs.getInstance(context.applicationContext)
        // A seen showOnce step is skipped without drawing anything. For example, with steps A
        // (already seen) and B, show() goes straight to B.
        if (step.showOnce && prefs.hasSeen(step.id)) {
            showStep(index + 1)
            return
        }
        val root = activity.window.decorView as ViewGroup
        // lateinit lets finish refer to the overlay it is passed to, which is built only after
        // finish.
        lateinit var overlay: Overlay
        // Ending a step marks it seen; cancelling ends the whole tour instead of moving on.
        val finish = { next: Boolean ->
            root.removeView(overlay)
            if (step.showOnce) prefs.setSeen(step.id)
            if (next) showStep(index + 1)
        }
        overlay = Overlay(activity, step, target) { finish(it) }
        root.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The overlay needs focus so that its dispatchKeyEvent receives Back.
        overlay.requestFocus()
    }

    /**
     * Unwraps ContextWrapper layers, such as a themed wrapper around an activity, until it reaches
     * an Activity or a context that is not a wrapper.
     */
    private fun findActivity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    private class Overlay(
        context: Context,
        private val step: Step,
        private val target: View,
        private val finish: (Boolean) -> Unit
    ) : FrameLayout(context) {

        /**
         * Black at alpha 180 of 255, about 71 % opaque.
         */
        private val dim = Paint().apply { color = Color.argb(180, 0, 0, 0) }
        private val card = LinearLayout(context)
        private val targetRect = Rect()
        private val overlayRect = Rect()

        init {
            // FrameLayout skips onDraw by default; this turns drawing back on so the shade is
            // painted.
            setWillNotDraw(false)
            // Being clickable keeps taps from reaching the views underneath the tour.
            isClickable = true
            isFocusableInTouchMode = true
            val padding = IntroHelper.dpToPx(16f).toInt()
            card.orientation = LinearLayout.VERTICAL
            card.setPadding(padding, padding, padding, padding)
            card.setBackgroundColor(step.color)
            // A clickable card swallows taps on itself, so they never count as outside taps on the
            // overlay.
            card.isClickable = true
            card.addView(TextView(context).apply {
                text = step.title
                textSize = 18f
                setTextColor(Color.WHITE)
            })
            card.addView(TextView(context).apply {
                text = step.description
                setTextColor(Color.WHITE)
            })
            card.addView(Button(context).apply {
                text = step.buttonText
                setOnClickListener { finish(true) }
            }, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.END })
            addView(card, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            // A tap outside the card moves on and never cancels. With dismissOnTouchOutside false,
            // the tap is simply swallowed.
            setOnClickListener { if (step.dismissOnTouchOutside) finish(true) }
        }

        /**
         * Puts the card below a target in the upper half of the screen, above one in the lower half.
         */
        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            target.getGlobalVisibleRect(targetRect)
            getGlobalVisibleRect(overlayRect)
            // Both rects are in screen coordinates, and subtracting the overlay's origin puts the
            // target in overlay coordinates. For example, a target top of 500 with an overlay top
            // of 80 gives 420.
            targetRect.offset(-overlayRect.left, -overlayRect.top)
            val params = card.layoutParams as LayoutParams
            val margin = IntroHelper.dpToPx(24f).toInt()
            // Example: with height 2000 and a target spanning 300 to 400, the centre 350 is below
            // 1000, so the card goes at top margin 400 + 24 dp.
            if (targetRect.centerY() < height / 2) {
                params.gravity = Gravity.TOP
                params.topMargin = targetRect.bottom + margin
                params.bottomMargin = 0
            } else {
                params.gravity = Gravity.BOTTOM
                params.topMargin = 0
                // This margin counts up from the bottom edge: height 2000 and target top 1500 give
                // 500 + 24 dp. max keeps it from going negative when the target lies below the
                // overlay.
                params.bottomMargin = max(0, height - targetRect.top) + margin
            }
            // The margins change before super lays out the children, so the card moves on this
            // same pass.
            super.onLayout(changed, left, top, right, bottom)
        }

        override fun onDraw(canvas: Canvas) {
            // The radius is 0.75 of the target's longer side, which is always at least half its
            // diagonal, so the circle covers the whole target. For example, 200 × 100 px gives 150
            // px.
            val radius = max(targetRect.width(), targetRect.height()) * 0.75f
            val shade = Path().apply {
                // With EVEN_ODD, the circle inside the rectangle counts as outside the filled
                // area, which leaves the hole.
                fillType = Path.FillType.EVEN_ODD
                addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
                addCircle(targetRect.exactCenterX(), targetRect.exactCenterY(), radius, Path.Direction.CW)
            }
            canvas.drawPath(shade, dim)
        }

        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Key-down of Back falls through to super. Key-up is consumed even when the step
                // cannot be cancelled.
                if (step.cancelable) finish(false)
                return true
            }
            return super.dispatchKeyEvent(event)
        }
    }
}
