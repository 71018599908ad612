package navlisteners

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView

/**
 * Bottom navigation clicks. Built with the nav controller, a selected item navigates to the graph
 * of the same id, keeping each tab's state; built with the nav host, a reselected item goes back
 * to the start of its tab. kind is kept as the caller passes it.
 */
class NavigationItemListener private constructor(
    private val navController: NavController?,
    private val hostFragment: NavHostFragment?,
    val kind: Int
) : NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener {

    constructor(navController: NavController, kind: Int) : this(navController, null, kind)

    constructor(hostFragment: NavHostFragment, kind: Int) : this(null, hostFragment, kind)

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val controller = navController ?: hostFragment?.navController ?: return false
        val graph = controller.graph
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(graph.findStartDestination().id, false, true)
            .build()
        return try {
            controller.navigate(item.itemId, null, options)
            true
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        val controller = hostFragment?.navController ?: navController ?: return
        val tab = controller.graph.findNode(item.itemId) as? NavGraph ?: return
        controller.popBackStack(tab.startDestinationId, false)
    }
}
