/*
 * Handles a room event that must be a MatchFoundEvent, as the cast throws otherwise: publishes the
 * match from this participant to the found member, stops the timer, makes that member pending and
 * attaches to its room.
 */
package io.garbebex.valtara.component.live.battle

import app.liveroom.event.MatchFoundEvent
import app.liveroom.event.RoomEvent
import io.garbebex.valtara.domain.entity.battle.BattlePairingState

private class BattleManagerImplSubscribeForEventsMatchFound(
    private val owner: BattleManagerImpl,
    private val event: RoomEvent
) {
    suspend operator fun invoke() {
        val roomEvent = event as MatchFoundEvent
        owner.pairingState.value = BattlePairingState.MatchFound(
            from = owner.createBattleMember(),
            to = roomEvent.member
        )
        roomEvent.member.apply {
            owner.cancelTimer()
            owner.pendingMember = this
            owner.matchService.attachRoom(roomId, true, false)
        }
    }
}
