package app.markers

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.ui.binding2.BaseBindingFragment

/**
 * Base of the quiz screens: a data-binding fragment over the layout [layoutId], whose navigation
 * is skipped when the screen is no longer the destination that owns the action (the quiz moved on
 * before a late event arrived).
 */
abstract class BaseQuizFragment<B : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseBindingFragment<B>(layoutId) {

    /** Navigates with [directions] only while the current destination has that action. */
    fun safeNavigate(directions: NavDirections) {
        val navController = findNavController()
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }
}
