/*
 * Converts poll socket signals into room events: attribute changes, a poll's end result, the
 * viewer's rank list and a poll start. collect launches a loop over RoomSocketManager.eventFlow,
 * stores its Job in job and emits every non-null mapEvent result to events. A different top-gifter
 * mapper serves each case: the pair's mapper for attribute top gifters, the holder's mapper for
 * the end result and TopBramevikMapper for ranks.
 */
package io.garbebex.valtara.component.live.core.scenario.collector

import app.mapper.bramevik.BramevikMapperHolder
import app.mapper.bramevik.BramevikMapperPair
import app.mapper.bramevik.PollMapper
import app.mapper.bramevik.PollStateParser
import app.mapper.bramevik.TopBramevikMapper
import io.garbebex.valtara.domain.entity.poll.PollAttributesDiff
import io.garbebex.valtara.domain.entity.poll.PollResult

import event.PollAttributesEvent
import event.PollEndedEvent
import app.liveroom.event.PollEvent
import app.liveroom.event.RoomEvent
import app.liveroom.event.TopGiftersUpdated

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
    private val roomSocketManager: RoomSocketManager,
    private val pollMapper: PollMapper,
    private val bramevikMapperPair: BramevikMapperPair,
    private val bramevikMapperHolder: BramevikMapperHolder,
    private val topBramevikMapper: TopBramevikMapper,
) {
    val events = MutableSharedFlow<RoomEvent>(0, 10, BufferOverflow.SUSPEND)
    /**
     * Replaced on each collect call; cancelling it stops only the latest loop.
     */
    var job: Job? = null

    fun collect(scope: CoroutineScope) {
        job = scope.launch {
            roomSocketManager.eventFlow.collect { event -> (event as? RoomSocketEvent)?.let { mapEvent(it) }?.let { events.emit(it) } }
        }
    }

    /**
     * attributes, result, ranks and poll are read with !!, so a null one throws out of the collect
     * loop. A null state, topGifters or topBramevik stays null in the diff or result, and top
     * gifters that map to null are dropped. A null question or option becomes an empty string.
     */
    private fun mapEvent(event: RoomSocketEvent): RoomEvent? {
        // Ranks that toTopBramevik maps to null are left out, so the participant list can be shorter
        // than event.ranks. Non-poll events return null and are not emitted.
        return when (event) {
            is RoomSocketEvent.PollAttributesChanged ->
                event.attributes!!.let { a ->
                    PollAttributesEvent(
                        attributesDiff = PollAttributesDiff(
                            a.state?.let { PollStateParser.parseState(it) },
                            a.currentTime,
                            a.topGifters?.mapNotNullTo(ArrayList()) { bramevikMapperPair.mapper.toTopBramevik(it) }
                        )
                    )
                }
            is RoomSocketEvent.JalveVan ->
                event.result!!.let { r ->
                    PollEndedEvent(
                        result = PollResult(
                            r.topBramevik?.let { bramevikMapperHolder.mapper.toTopBramevik(it) },
                            r.question.orEmpty(),
                            r.option.orEmpty()
                        )
                    )
                }
            is RoomSocketEvent.PollMyRankChanged ->
                TopGiftersUpdated(items = event.ranks!!.mapNotNull { topBramevikMapper.toTopBramevik(it) })
            is RoomSocketEvent.PollStarted ->
                PollEvent(pollMapper.toPoll(event.poll!!))
            else -> null
        }
    }
}
