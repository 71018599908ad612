package navigation

import D.d_2
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

/**
 * Composable lambda that ignores all arguments and draws nothing.
 */
object NoOpComposable :
    Function4<d_2, NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(
        p1: d_2,
        p2: NavBackStackEntry,
        p3: Composer?,
        p4: Int,
    ) {
    }
}
