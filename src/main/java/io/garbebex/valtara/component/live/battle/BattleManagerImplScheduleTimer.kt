/*
 * Ticks elapsedSeconds once a second from start up to end, then, if this participant is in the
 * battle, stops the timer and attaches to the opponent's room.
 */
package io.garbebex.valtara.component.live.battle

import io.garbebex.valtara.domain.entity.battle.Battle
import kotlinx.coroutines.delay

private class BattleManagerImplScheduleTimer(
    private val start: Int,
    private val end: Int,
    private val owner: BattleManagerImpl,
    private val battle: Battle
) {
    suspend operator fun invoke() {
        // Start 3 and end 6 shows 3, 4 and 5, and end itself is never shown; if start is not below
        // end, the loop is skipped.
        for (second in start until end) {
            owner.elapsedSeconds.value = second
            delay(1000)
        }
        if (battle.isParticipant(owner.participant.memberId)) {
            val opponent = battle.getOpponent(owner.participant.memberId)
            owner.cancelTimer()
            owner.pendingMember = opponent
            owner.matchService.attachRoom(opponent.roomId, true, true)
        }
    }
}
