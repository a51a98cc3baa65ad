// Stand-in for androidx.navigation:navigation-ui (not served): ties the action bar, the drawer's
// NavigationView and up to a NavController. The action bar shows the destination's label and an up
// arrow below the top level, or a drawer icon at the top level when there is a drawer; up there opens
// the drawer; a NavigationView item navigates to the destination of the same id and stays checked
// while that destination shows.
package androidx.navigation.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.customview.widget.Openable
import androidx.navigation.FloatingWindow
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationView

fun AppCompatActivity.setupActionBarWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration
) {
    var upIndicator: DrawerArrowDrawable? = null
    navController.addOnDestinationChangedListener { _, destination, arguments ->
        if (destination is FloatingWindow) return@addOnDestinationChangedListener
        val actionBar = checkNotNull(supportActionBar) {
            "Activity $this does not have an ActionBar set via setSupportActionBar()"
        }
        // A {name} with no value in arguments stays as written; the library throws
        // IllegalArgumentException instead.
        destination.label?.let { actionBar.title = fillArguments(it, arguments) }
        val topLevel = configuration.isTopLevelDestination(destination)
        if (topLevel && configuration.openableLayout == null) {
            actionBar.setDisplayHomeAsUpEnabled(false)
        } else {
            val indicator = upIndicator ?: DrawerArrowDrawable(actionBar.themedContext).also { upIndicator = it }
            // 0 draws the drawer icon, 1 the up arrow.
            indicator.progress = if (topLevel) 0f else 1f
            actionBar.setHomeAsUpIndicator(indicator)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }
}

fun NavigationView.setupWithNavController(navController: NavController) {
    setNavigationItemSelectedListener { item ->
        val handled = navigateTo(item, navController)
        // When the parent is not Openable, the library hides an enclosing BottomSheetBehavior;
        // this stub does nothing.
        if (handled) (parent as? Openable)?.close()
        handled
    }
    navController.addOnDestinationChangedListener { _, destination, _ ->
        if (destination is FloatingWindow) return@addOnDestinationChangedListener
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            item.isChecked = destination.hierarchy.any { it.id == item.itemId }
        }
    }
}

/** At a top-level destination with a drawer, opens it; else goes up, or asks the fallback listener. */
fun NavController.navigateUp(configuration: AppBarConfiguration): Boolean {
    val openableLayout = configuration.openableLayout
    val destination = currentDestination
    if (openableLayout != null && destination != null && configuration.isTopLevelDestination(destination)) {
        openableLayout.open()
        return true
    }
    return navigateUp() || configuration.fallbackOnNavigateUpListener?.onNavigateUp() == true
}

/** Navigates to the destination with the item's id; items in the primary category replace the back stack above the start. */
private fun navigateTo(item: MenuItem, navController: NavController): Boolean {
    // The library also sets default enter, exit and pop animations here; this stub sets none.
    val options = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
    if (item.order and Menu.CATEGORY_SECONDARY == 0) {
        options.setPopUpTo(navController.graph.findStartDestination().id, inclusive = false, saveState = true)
    }
    return try {
        navController.navigate(item.itemId, null, options.build())
        navController.currentDestination?.hierarchy?.any { it.id == item.itemId } == true
    } catch (notADestination: IllegalArgumentException) {
        false
    }
}

/** The label with each {argument} replaced by that argument's value. */
private fun fillArguments(label: CharSequence, arguments: Bundle?): CharSequence =
    Regex("\\{(.+?)\\}").replace(label) { match ->
        @Suppress("DEPRECATION")
        arguments?.get(match.groupValues[1])?.toString() ?: match.value
    }
