/*
 * Template activity for tutorial screens: subclasses supply the colour resource, the pages, the
 * interstitial controller and the activity that follows. onCreate resolves the colour once and
 * gives it to both the pager's adapter and the next button's tint. The next button drives all
 * navigation through next(), which advances the pager until the adapter's last index, then
 * launches the follow-up activity and finishes this one.
 */
package ui

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import adunits.InterstitialController
import app.base.BaseActivity
import app.tutorial.ThemedTutorialAdapter
import app.tutorial.TutorialPageTransformer
import app.tutorial.TutorialParams
import uk.co.peldaria.map.gps.radar.R

/**
 * Tutorial host: shows getPages() in a ViewPager in the theme colour; the next button moves a page
 * on, and on the last page shows the interstitial, then opens getNextActivity and finishes.
 */
abstract class BaseTutorialActivity : BaseActivity() {

    private lateinit var pager: ViewPager

    /**
     * A colour resource id, resolved with ContextCompat.getColor in onCreate.
     */
    protected abstract fun getThemeColor(): Int
    protected abstract fun getNextActivity(): Class<*>
    protected abstract fun getPages(): List<TutorialParams>
    protected abstract fun getInterstitial(): InterstitialController
    abstract fun getBaseActivity(): BaseActivity?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        val themeColor = ContextCompat.getColor(this, getThemeColor())
        pager = findViewById(R.id.tutorial_pager)
        pager.adapter = ThemedTutorialAdapter(this, getPages(), themeColor)
        pager.setPageTransformer(false, TutorialPageTransformer())
        findViewById<Button>(R.id.tutorial_next).apply {
            backgroundTintList = ColorStateList.valueOf(themeColor)
            setOnClickListener { next() }
        }
    }

    private fun next() {
        // With 3 pages the last index is 2: taps on pages 0 and 1 advance the pager, and the tap
        // on page 2 leaves.
        if (pager.currentItem < pager.adapter!!.count - 1) {
            pager.currentItem = pager.currentItem + 1
            return
        }
        val openNext = Runnable {
            startActivity(Intent(this, getNextActivity()))
            finish()
        }
        val interstitial = getInterstitial()
        // show is handed the Runnable; only when show returns null is the Runnable run here
        // directly.
        interstitial.show("tutorial_inters_freq", openNext, interstitial.placement) ?: openNext.run()
    }
}
