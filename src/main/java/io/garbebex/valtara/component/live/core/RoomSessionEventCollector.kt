package io.garbebex.valtara.component.live.core

import battle.BattleInvitation
import battle.SpeakerManager
import kotlinx.coroutines.flow.FlowCollector
import liveroom.BattleUpdated
import app.liveroom.event.ChatEnabledChanged

class RoomSessionEventCollector(
    private val session: RoomSessionImpl,
    private val type: Int
) : FlowCollector<Any> {

    // Type 0 collects battle events, any other type collects member volumes.
    override suspend fun emit(value: Any) {
        when (type) {
            // A value of the wrong type for this collector throws ClassCastException.
            0 -> onBattleEvent(value as SpeakerManager)
            else -> onMembersVolume(value as Map<*, *>)
        }
    }

    suspend fun onBattleEvent(value: SpeakerManager) {
        if (value !is BattleInvitation) return
        val battle = value.battle
        // Members already in the battle keep their seats.
        if (battle.isParticipant(session.selfState.member.memberId)) return
        // If the seats are not cleared, nothing is vacated and no event is posted.
        if (!session.clearSeats()) return
        session.seatScenario.vacateOwnSeat(session, session.seatsState)
        session.eventChannel.post(BattleUpdated())
    }

    suspend fun onMembersVolume(volumes: Map<*, *>) {
        val manager = session.cylaRaActivityManager
        // While speaking, each non-empty update restarts the idle countdown.
        if (volumes.isNotEmpty() && manager.speakingFlag.get()) {
            manager.scheduleTask()
        }
        session.volumeTracker.update(volumes)
        // Posted on every update, including empty maps.
        session.eventChannel.post(ChatEnabledChanged(false))
    }

}
