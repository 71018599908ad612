/*
 * Maps racing-game socket signals to room events on its own shared flow. collect stores its
 * launched loop in job so that cancelAnyRunningJob can stop it before collecting again. mapEvent
 * fills in defaults for missing numbers and lists before handing participants to
 * RacingParticipantMapper.
 */
package io.garbebex.valtara.component.live.core.scenario.collector

import racing.RacingParticipantMapper

import event.GameRacingEndEvent
import event.GameRacingMoveEvent
import event.GameRacingMyRacerUpdateEvent
import event.GameRacingPrepareEvent
import event.GameRacingStartEvent
import app.liveroom.event.RoomEvent

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.socket.rooms.signals.RoomSocketEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Maps racing game socket events to room events.
 */
class GameRacingEventsCollector(
    private val helper: RoomSocketManager,
    private val racingMapper: RacingParticipantMapper,
) {
    val events = MutableSharedFlow<RoomEvent>(0, 10, BufferOverflow.SUSPEND)
    private var job: Job? = null

    fun collect(scope: CoroutineScope) {
        job = scope.launch {
            helper.eventFlow.collect { event -> (event as? RoomSocketEvent)?.let { mapEvent(it) }?.let { events.emit(it) } }
        }
    }

    /** Stops the collection the last collect started, if it still runs (the racing session does it before collecting again). */
    fun cancelAnyRunningJob() {
        job?.cancel()
        // Clearing the reference makes a second call do nothing.
        job = null
    }

    private fun mapEvent(event: RoomSocketEvent): RoomEvent? {
        // A missing timestamp or duration becomes 0, and a missing limit becomes 5. Missing
        // participant or leaderboard lists become empty lists, and a missing status becomes an
        // empty string. For example, a start with no fields gives timestamp 0, duration 0, limit 5
        // and no participants.
        return when (event) {
            is RoomSocketEvent.GameRacingPrepare -> GameRacingPrepareEvent()
            is RoomSocketEvent.GameRacingStart -> GameRacingStartEvent(
                timestamp = event.timestamp?.toLong() ?: 0L,
                duration = event.duration?.toLong() ?: 0L,
                limit = event.limit?.toInt() ?: 5,
                participants = racingMapper.toDomainList(event.participants ?: emptyList()),
            )
            is RoomSocketEvent.GameRacingEnd -> GameRacingEndEvent(
                status = event.status ?: "",
                limit = event.limit?.toInt() ?: 5,
                leaderboard = racingMapper.toDomainList(event.leaderboard ?: emptyList()),
            )
            is RoomSocketEvent.GameRacingMove -> GameRacingMoveEvent(
                participants = racingMapper.toDomainList(event.participants ?: emptyList()),
            )
            is RoomSocketEvent.GameRacingMyRacerUpdate -> {
                // Without a participant no event is emitted; the null return skips it the same way
                // as an unknown event.
                val apiParticipant = event.participant ?: return null
                GameRacingMyRacerUpdateEvent(
                    participant = racingMapper.toDomain(apiParticipant),
                )
            }
            else -> null
        }
    }
}
