package io.garbebex.valtara.ui.home.community.games.v2.components

import androidx.constraintlayout.compose.c_2
import layout.Placement

/**
 * Placement callback that passes each Placement, along with the stored references list, to
 * scope.e.
 */
class GameLayout2_1(
    val scope: c_2,
    val references: List<*>,
) : (Placement) -> Unit {
    override fun invoke(it: Placement) {
        scope.e(it, references)
    }
}
