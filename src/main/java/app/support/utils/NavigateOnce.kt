package app.support.utils

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigates with [action] only while the current destination still offers it, so a second tap that
 * comes before the first navigation finishes does nothing. A failure (no controller) is logged.
 */
fun Fragment.navigateOnce(action: NavDirections) {
    runCatching {
        val navController = findNavController()
        if (navController.currentDestination?.getAction(action.actionId) != null) {
            navController.navigate(action)
        }
    }.exceptionOrNull()?.printStackTrace()
}
