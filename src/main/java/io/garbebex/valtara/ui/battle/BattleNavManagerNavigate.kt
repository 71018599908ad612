package io.garbebex.valtara.ui.battle

import androidx.navigation.NavDirections

/**
 * The navigation step that BattleNavManager.navigate launches once the screen is resumed; a failed
 * navigation (the destination already left) is dropped, as in PollNavManager.
 */
internal suspend fun BattleNavManager.navigateWhenResumed(directions: NavDirections) {
    runCatching { navController?.navigate(directions) }
}
