package io.garbebex.valtara.component.live.core.scenario.collector

import pollmapper.PollAttributesMapper
import app.mapper.bramevik.PollMapper
import pollmapper.PollResultMapper
import app.mapper.bramevik.TopBramevikMapper

import app.liveroom.event.ParticipantListEvent
import event.PollAttributesEvent
import event.PollEndedEvent
import app.liveroom.event.PollEvent
import app.liveroom.event.RoomEvent

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.socket.rooms.signals.RoomSocketEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Maps poll socket events to room events.
 */
class PollEventsCollector(
    private val helper: RoomSocketManager,
    private val pollMapper: PollMapper,
    private val attributesMapper: PollAttributesMapper,
    private val resultMapper: PollResultMapper,
    private val rankMapper: TopBramevikMapper,
) {
    /**
     * No replay: a subscriber that joins late misses earlier poll events. Up to 10 events are
     * buffered, and beyond that emit suspends the socket collection.
     */
    val events = MutableSharedFlow<RoomEvent>(0, 10, BufferOverflow.SUSPEND)
    private var job: Job? = null

    fun collect(scope: CoroutineScope) {
        // Collection outlives this call and ends only with scope.
        scope.launch {
            helper.eventFlow.collect { event -> (event as? RoomSocketEvent)?.let { mapEvent(it) }?.let { events.emit(it) } }
        }
    }

    private fun mapEvent(event: RoomSocketEvent): RoomEvent? {
        // Ranks that toTopBramevik maps to null are left out, so the participant list can be shorter
        // than event.ranks. Non-poll events return null and are not emitted.
        return when (event) {
            is RoomSocketEvent.PollAttributesChanged ->
                PollAttributesEvent(attributesDiff = attributesMapper.map(event.attributes))
            is RoomSocketEvent.JalveVan ->
                PollEndedEvent(result = resultMapper.map(event.result))
            is RoomSocketEvent.PollMyRankChanged ->
                ParticipantListEvent(participants = event.ranks.mapNotNull { rankMapper.toTopBramevik(it) })
            is RoomSocketEvent.PollStarted ->
                PollEvent(poll = pollMapper.toPoll(event.poll))
            else -> null
        }
    }
}
