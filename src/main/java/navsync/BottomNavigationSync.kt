package navsync

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

/**
 * Keeps the bottom navigation's selected item on the tab that holds the current destination.
 * Once the view is gone, it stops listening.
 */
class BottomNavigationSync(
    private val viewReference: WeakReference<out NavigationBarView>,
    private val navController: NavController
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        onDestinationChanged(controller, destination)
    }

    fun onDestinationChanged(controller: NavController, destination: NavDestination) {
        val view = viewReference.get()
        if (view == null) {
            navController.removeOnDestinationChangedListener(this)
            return
        }
        val menu = view.menu
        for (index in 0 until menu.size()) {
            val item = menu.getItem(index)
            if (destination.hierarchy.any { it.id == item.itemId }) {
                item.isChecked = true
                return
            }
        }
    }
}
