// Stand-in for androidx.navigation:navigation-ui (not served): which destinations are top level, the
// drawer that up opens there, and what up does when the NavController cannot go back.
package androidx.navigation.ui

import androidx.customview.widget.Openable
import androidx.navigation.NavDestination

class AppBarConfiguration private constructor(
    val topLevelDestinations: Set<Int>,
    val openableLayout: Openable?,
    val fallbackOnNavigateUpListener: OnNavigateUpListener?
) {

    /** Called when up was not handled by the NavController; true when the listener handled it. */
    fun interface OnNavigateUpListener {
        fun onNavigateUp(): Boolean
    }

    fun isTopLevelDestination(destination: NavDestination): Boolean =
        destination.id in topLevelDestinations

    class Builder(topLevelDestinationIds: Set<Int>) {
        private val topLevelDestinations = topLevelDestinationIds.toSet()
        private var openableLayout: Openable? = null
        private var fallbackOnNavigateUpListener: OnNavigateUpListener? = null

        fun setOpenableLayout(openableLayout: Openable?): Builder = apply {
            this.openableLayout = openableLayout
        }

        fun setFallbackOnNavigateUpListener(listener: OnNavigateUpListener?): Builder = apply {
            fallbackOnNavigateUpListener = listener
        }

        fun build(): AppBarConfiguration =
            AppBarConfiguration(topLevelDestinations, openableLayout, fallbackOnNavigateUpListener)
    }
}
