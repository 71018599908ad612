package io.garbebex.valtara.ui.battle

import androidx.navigation.NavDirections
import io.garbebex.valtara.R

/**
 * The navigation step that BattleNavManager.navigate launches once the screen is resumed: the battle's sheet open over
 * the room is closed first (the room's battle actions start from the room, as the battle callbacks pop back to it
 * before they navigate); a failed navigation (the destination already left) is dropped, as in PollNavManager.
 */
internal suspend fun BattleNavManager.navigateWhenResumed(directions: NavDirections) {
    runCatching {
        navController?.popBackStack(R.id.videoRoomFragment, false)
        navController?.navigate(directions)
    }
}
