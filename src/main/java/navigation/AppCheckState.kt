package navigation

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavGraph

/** Sets a screen's navigation graph on its controller and ties the app bar with [viewId] to it. */
object AppCheckState {

    /**
     * The first graph becomes the controller's graph (with [startArgs]); at the graphs' start
     * destinations the toolbar shows no up button. A [viewId] that names no Toolbar in the
     * controller's activity ties nothing.
     */
    @JvmStatic
    fun setupAppBar(navController: NavController, graphs: List<NavGraph>, viewId: Int, startArgs: Bundle?) {
        val graph = graphs.firstOrNull() ?: return
        navController.setGraph(graph, startArgs)
        val toolbar = (navController.context as? Activity)?.findViewById<android.view.View>(viewId) as? Toolbar ?: return
        val topLevel = graphs.map { it.startDestinationId }.toSet()
        navController.addOnDestinationChangedListener { _, destination, _ ->
            destination.label?.let { toolbar.title = it }
            toolbar.navigationIcon = if (destination.id in topLevel) null
                else androidx.appcompat.graphics.drawable.DrawerArrowDrawable(toolbar.context).apply { progress = 1f }
        }
        toolbar.setNavigationOnClickListener { navController.navigateUp() }
    }
}
