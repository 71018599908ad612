package io.garbebex.valtara.ui.video

import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.battle.BattleManager
import app.time.format.DurationFormatter

/**
 * Starts a battle if only one battle candidate is present and enough session time is left.
 */
internal suspend fun VideoRoomViewModel.startBattle() {
    (battleManager as BattleManager).resetPairing()

    val room = currentRoom()
    // A null room gives a limit of 0, so timeLeft goes negative and the short-time message is
    // shown.
    val sessionTimeLimit = (room?.sessionTimeLimit ?: 0L) * 60
    val blockedUsersCount = roomServiceOrDefault().fetchBlockedUsers().size
    if (blockedUsersCount > 1) {
        messageEvents.emit(getString(R.string.valtara_battle_is_not_available_message_text))
        return
    }
    val elapsedTime = (System.currentTimeMillis() - joinStartTime) / 1000
    val timeLeft = sessionTimeLimit - elapsedTime
    // For example, a limit of 10 gives 600; 500 seconds elapsed since joinStartTime leaves 100,
    // under 180, so no battle starts.
    if (timeLeft < 180) {
        val timeString = DurationFormatter.formatDuration1(timeLeft, false, false)
        messageEvents.emit(
            String.format(
                getString(R.string.valtara_battle_time_lesser_message_text),
                timeString
            )
        )
        return
    }
    battleStartEvent.emit(Unit)
}
