package app.nav

import M3.w

class NavigationController(val navController: w) {

    /**
     * Delegates to navController.q; this class adds no checks or state of its own.
     */
    fun navigateUp() {
        navController.q()
    }
}
