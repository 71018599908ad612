package app.nav

import androidx.navigation.NavController

class NavigationController(val navController: NavController) {

    /**
     * Delegates to navController.navigateUp; this class adds no checks or state of its own.
     */
    fun navigateUp() {
        navController.navigateUp()
    }
}
