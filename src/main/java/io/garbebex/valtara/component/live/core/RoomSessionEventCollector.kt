/*
 * Handles values from one flow per instance, where type decides whether each value is cast to
 * BattleEvent or to a volume map. A value of the other kind throws ClassCastException. Battle
 * updates without the local member clear seats, recover video and emit BattleUpdated. Volume maps
 * restart the activity countdown while a speaker is marked and forward their volumes.
 */
package io.garbebex.valtara.component.live.core

import battleevent.BattleEvent
import battleevent.BattleUpdateEvent
import kotlinx.coroutines.flow.FlowCollector
import roomevent.BattleUpdated
import app.liveroom.event.ChatEnabledChanged

class RoomSessionEventCollector(
    private val session: RoomSessionImpl,
    private val type: Int
) : FlowCollector<Any> {

    // Type 0 collects battle events, any other type collects member volumes.
    override suspend fun emit(value: Any) {
        when (type) {
            0 -> onBattleEvent(value as BattleEvent)
            else -> onMembersVolume(value as Map<*, *>)
        }
    }

    suspend fun onBattleEvent(value: BattleEvent) {
        if (value !is BattleUpdateEvent) return
        val battle = value.battle
        if (battle.isParticipant(session.roomState.participant.memberId)) return
        // When clearSeats returns false, video is not recovered and no event is emitted.
        if (!session.clearSeats()) return
        session.recoverVideo()
        session.events.tryEmit(BattleUpdated())
    }

    suspend fun onMembersVolume(volumes: Map<*, *>) {
        val manager = session.roomActivityTracker
        // An empty map leaves the pending countdown alone.
        if (volumes.isNotEmpty() && manager.speakingFlag.get()) {
            manager.scheduleTask()
        }
        // Entries whose key is not a String or whose value is not a Float are dropped, so {"a" to
        // 0.5f, "b" to 1} becomes {"a" to 0.5f}.
        session.activeSpeakersStore.updateParticipantsVolumes(
            volumes.mapNotNull { (id, volume) -> if (id is String && volume is Float) id to volume else null }.toMap()
        )
        // Emitted on every volume update, including empty ones; tryEmit does not suspend and its
        // result is not checked.
        session.events.tryEmit(ChatEnabledChanged(false))
    }

}
