package routing

import androidx.navigation.NavController

/** Opens the destination of a route string (its arguments in the query) on this controller. */
fun NavController.navigateTo(route: String) = navigate(route)
