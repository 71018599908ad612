/*
 * Provides two navigation callbacks over one HostNavController, picked by caseIndex. Case 0
 * returns an enter transition. It returns none when "help/category" is current, and otherwise a
 * tween-based transition. Other values take a RemoteFeature and navigate to its feature-details
 * route.
 */
package app.help.navigation

import androidx.compose.animation.i_2
import anim.EnterTransitions
import animspec.AnimationSpecs
import functions.ValueCallback2
import io.garbebex.devtools.domain.entity.RemoteFeature
import lambdas.TransitionLambda
import kotlin.Unit
import navhost.HostNavController

// caseIndex selects which of the two callbacks this instance runs.
class HelpRouteBuilder(val navController: HostNavController, val caseIndex: Int) : ValueCallback2 {

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // No enter animation when the help category screen is current.
                if (navController.currentDestination?.route == "help/category") {
                    return EnterTransitions.NONE
                }
                // The tween is built with 300 and 6 as its first two arguments, and no easing is
                // passed.
                return i_2.i(AnimationSpecs.tween(300, 6, null), TransitionLambda(9))
            }
            else -> {
                // value must be a RemoteFeature, or the cast throws.
                val f = value as RemoteFeature
                // Example: a feature whose id is 42 gives "feature_details_route/42".
                val route = "feature_details_route/${f.feature.id}"
                navController.navigate(route)
                return Unit.INSTANCE
            }
        }
    }
}
