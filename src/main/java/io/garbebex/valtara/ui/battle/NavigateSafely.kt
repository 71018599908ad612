/*
 * Navigates with the destination's two values and does nothing when no controller is set.
 */
package io.garbebex.valtara.ui.battle

import M3.s_2

// Navigation failures are swallowed.
internal fun BattleNavManager.navigateSafely(destination: s_2) {
    runCatching {
        navController?.navigate(destination.a(), destination.b())
    }
}
