/*
 * Abstract host for paged flows. Subclasses supply the pages, background, page transformer, next
 * screen and ad loader, and onCreate wires them into a pager built in code. Swiping is turned off,
 * so pages change only through next, which BaseFragment.performNext calls. The ad loader is
 * created last in onCreate and is used only when next goes past the final page.
 */
package base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import adloader.AdLoader

/**
 * Pager host for paged intros: shows createPages() in a ViewPager2; Next on the last page shows the
 * ad loader's ad, then opens getNextActivityClass and finishes.
 */
abstract class BaseActivity : AppCompatActivity() {

    private lateinit var pager: ViewPager2
    private lateinit var adLoader: AdLoader

    abstract fun createPages(): List<Fragment>
    abstract fun getBackgroundRes(): Int
    abstract fun getNextActivityClass(): Class<*>
    abstract fun getPageTransformer(): ViewPager2.PageTransformer
    abstract fun createAdLoader(): AdLoader

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pager = ViewPager2(this).apply {
            // The pager comes from code, not from a layout, so it needs a generated id for its
            // state to be saved and restored.
            id = View.generateViewId()
            setBackgroundResource(getBackgroundRes())
            isUserInputEnabled = false
        }
        // The list is built once, and createFragment hands out these same instances, so
        // createPages decides every page, not the adapter.
        val pages = createPages()
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int) = pages[position]
        }
        pager.setPageTransformer(getPageTransformer())
        setContentView(pager)
        adLoader = createAdLoader()
    }

    fun pagerView(): ViewPager2 = pager

    /** Moves to the next page, or past the last one to the next activity. */
    fun next() {
        val count = pager.adapter?.itemCount ?: 0
        // Example: with 3 pages, items 0 and 1 move forward, and on item 2 (count - 1) the ad is
        // shown. With no adapter, count is 0, so the check is against -1 and the flow goes
        // straight to the ad.
        if (pager.currentItem < count - 1) {
            pager.currentItem = pager.currentItem + 1
        } else {
            // The next activity starts only inside the ad loader's callback, so the switch happens
            // only when the loader calls it back.
            adLoader.show {
                startActivity(Intent(this, getNextActivityClass()))
                finish()
            }
        }
    }
}
