/*
 * A shared singleton function that takes an animated scope, a back stack entry, a Composer and an
 * int, and does nothing. It fills any slot that needs content with that signature.
 */
package navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

object NoOpComposable :
    Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: NavBackStackEntry,
        p3: Composer?,
        p4: Int,
    ) {
    }
}
