/*
 * Sets up a three-page onboarding flow on top of BaseActivity, which calls these overrides to get
 * the fragments, background, next screen, page animation and interstitial ad loader. Each
 * OnboardingFragment holds only an index. It reads its texts and animation from pages through its
 * host, and attaches its dots indicator to the pager returned by getViewPager.
 */
package uk.co.peldaria.map.gps.radar.activity.onboarding

import adconfig.AdConfig
import adloader.AdLoader
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import app.resources3.DrawableResources
import app.resources3.IdResources
import app.resources3.RawResources
import app.resources3.StringResources
import uk.co.peldaria.map.gps.radar.RadarApp
import uk.co.peldaria.map.gps.radar.activity.MainActivity

class OnboardingActivity : BaseActivity() {
    /**
     * Resource ids for one page: the title and description strings, the raw Lottie animation, and
     * a drawable used as the preview image.
     */
    data class PageArguments(
        val title: Int,
        val desc: Int,
        val lottie: Int,
        val lottiePreview: Int
    )

    val pages = listOf(
        PageArguments(
            StringResources.onboarding_title_1,
            StringResources.onboarding_desc_1,
            RawResources.onboarding_1,
            DrawableResources.bg_tut1
        ),
        PageArguments(
            StringResources.onboarding_title_2,
            StringResources.onboarding_desc_2,
            RawResources.onboarding_2,
            DrawableResources.bg_tut2
        ),
        PageArguments(
            StringResources.onboarding_title_3,
            StringResources.onboarding_desc_3,
            RawResources.onboarding_3,
            DrawableResources.bg_tut3
        )
    )

    /**
     * Each fragment looks itself up as pages[index], so these indexes must stay in step with
     * pages; an index past its end throws when that page's view is created.
     */
    override fun createPages(): List<OnboardingFragment> {
        return mutableListOf(
            OnboardingFragment.newInstance(0),
            OnboardingFragment.newInstance(1),
            OnboardingFragment.newInstance(2)
        )
    }

    override fun getBackgroundRes(): Int {
        return DrawableResources.onboarding_bg
    }

    override fun getNextActivityClass(): Class<*> {
        return MainActivity::class.java
    }

    /**
     * Moves the next button, title and description vertically in proportion to the swipe offset.
     * For a page 800 px tall at position 0.5, the button and description move 200 px and the title
     * 100 px. Outside -1..1 the views keep their last offsets.
     */
    override fun getPageTransformer(): ViewPager2.PageTransformer {
        return ViewPager2.PageTransformer { page: View, position: Float ->
            val txtTitle = page.findViewById<TextView>(IdResources.txtTitle)
            val txtDesc = page.findViewById<TextView>(IdResources.txtDesc)
            val btnNext = page.findViewById<CardView>(IdResources.btnNext)


            // Обработка только когда страница видна или рядом
            if (position <= 1f && position >= -1f) {
                // Анимация перемещения для card
                val offset = position * (page.height / 2f)
                btnNext.translationY = offset

                // Анимация перемещения для txtTitle
                val textOffset = position * (page.height / 4f)
                txtTitle.translationY = textOffset

                // Анимация перемещения для txtDesc
                val desOffset = position * (page.height / 2f)
                txtDesc.translationY = desOffset
            }
        }
    }


    /**
     * Passes these three config keys, the app-wide secondListener and the tutorial placement name
     * to AdConfig, which builds the loader.
     */
    override fun createAdLoader(): AdLoader {
        return AdConfig.Builder(this)
            .keys("onboarding_inters_enabled", "admost_app_id", "admost_inters_id")
            .listener(RadarApp.secondListener)
            .placement("byelab_tutorial_inters")
            .build()
    }

    /**
     * Exposes the base class's pager so every fragment attaches its dots indicator to the same
     * ViewPager2.
     */
    fun getViewPager(): ViewPager2 {
        return pagerView()
    }
}
