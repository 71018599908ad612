package navsetup

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator

/**
 * Puts one graph per bottom navigation tab under a root graph that starts on the selected tab
 * (the first tab when no graph has that id) and sets it on the nav controller with arguments.
 */
fun setGraphs(navController: NavController, graphs: List<NavGraph>, selectedId: Int, arguments: Bundle?) {
    if (graphs.isEmpty()) return
    val navigator = navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java)
    val root = NavGraph(navigator)
    graphs.forEach { root.addDestination(it) }
    root.setStartDestination(if (graphs.any { it.id == selectedId }) selectedId else graphs.first().id)
    navController.setGraph(root, arguments)
}
