package io.garbebex.valtara.component.live.poll

import io.garbebex.valtara.component.live.core.scenario.collector.PollEventsCollector
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Member
import io.garbebex.valtara.domain.entity.poll.Poll
import io.garbebex.valtara.domain.entity.poll.PollAttributes
import io.garbebex.valtara.domain.entity.poll.PollConfiguration
import io.garbebex.valtara.domain.entity.poll.PollState
import io.garbebex.valtara.domain.entity.poll.TopBramevik
import app.liveroom.event.RoomEvent
import app.liveroom.event.TopGiftersUpdated
import app.polls.PollServiceHolder
import event.PollAttributesEvent
import event.PollEndedEvent
import events.PollEvent
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class PollSession(
    val collector: PollEventsCollector,
    val sink: PollServiceHolder
) {

    /**
     * No replay and ten extra slots with DROP_OLDEST, so tryEmit never fails; late subscribers
     * miss earlier events.
     */
    private val eventBuffer = MutableSharedFlow<PollEvent>(0, 10, BufferOverflow.DROP_OLDEST)
    /**
     * Ended placeholder until updatePoll supplies a poll.
     */
    var poll: Poll = Poll(
        -1,
        Member("", "", "", ""),
        "",
        emptyList(),
        PollAttributes(PollState.Ended, -1L, emptyList(), -1, 0),
        PollConfiguration(-1L, -1L)
    )
    var rescheduleJob: Job? = null
    private var participant: ChatParticipant? = null
    private val scope = CoroutineScope(Dispatchers.Main)

    val eventFlow: SharedFlow<PollEvent> = eventBuffer

    init {
        scope.launch {
            collector.events.collect { onRoomEvent(it) }
        }
    }

    fun rescheduleTimers() {
        val pollDuration = poll.configuration.duration
        val timeToAnswer = poll.configuration.timeToAnswer
        val pollTimer = pollDuration + timeToAnswer
        // currentTime is in milliseconds: duration 30, timeToAnswer 10, currentTime 5000 gives 35,
        // so ticks run 35 down to 0.
        val currentPart = (pollTimer - poll.attributes.currentTime / 1000).toInt() // Correct the timer based on the current time
        // Reschedule the timers with new timer values.
        rescheduleJob = scope.launch {
            for (timer in currentPart downTo 0) {
                val isAnswering = poll.attributes.state == PollState.Answering
                // State is reread each tick; outside Answering the shown value excludes
                // timeToAnswer, floored at 0 below.
                val timerToSend: Number = if (isAnswering) timer else timer - timeToAnswer
                eventBuffer.tryEmit(PollEvent.Timer(timerToSend.toLong().coerceAtLeast(0L), isAnswering))
                delay(1000L)
            }
        }
    }

    fun updatePoll(poll: Poll?, member: ChatParticipant) {
        this.participant = member

        // Stops the previous countdown so two loops never emit together, even when poll is null.
        rescheduleJob?.cancel()

        // If we have got a poll, then we will send events to notify show the poll.
        if (poll != null) {
            this.poll = poll
            eventBuffer.tryEmit(PollEvent.Empty())
            rescheduleTimers()
        }

        scope.launch {
            // Cancel the old job first so only one collection runs.
            collector.job?.cancel()
            collector.collect(scope)
        }
    }

    /** Applies one poll event of the room to this session and tells the poll screens. */
    private fun onRoomEvent(event: RoomEvent) {
        when (event) {
            is app.liveroom.event.PollEvent -> {
                // The old countdown stops before the poll is replaced; timers restart after Empty.
                rescheduleJob?.cancel()
                poll = event.poll
                eventBuffer.tryEmit(PollEvent.Empty())
                rescheduleTimers()
            }
            is PollEndedEvent -> {
                // Ended is set before the result goes out, so readers of the attributes see it.
                poll.attributes.state = PollState.Ended
                eventBuffer.tryEmit(PollEvent.JalveVanEvent(event.result))
                rescheduleJob?.cancel()
            }
            is PollAttributesEvent -> {
                val diff = event.attributesDiff
                val attrs = poll.attributes
                // The bramevik is announced on the Active -> Answering change, from the gifters before this update.
                if (attrs.state == PollState.Active && diff.state == PollState.Answering) {
                    eventBuffer.tryEmit(PollEvent.PollBramevikEvent(attrs.topGifters.firstOrNull()))
                }
                // currentTime is always taken; a null state or gifter list keeps the old one.
                attrs.currentTime = diff.currentTime
                diff.state?.let { attrs.state = it }
                diff.topGifters?.let { attrs.topGifters = it }
                eventBuffer.tryEmit(PollEvent.PollUpdated(attrs))
                diff.topGifters?.let { updateMyRank(it) }
            }
            is TopGiftersUpdated -> updateMyRank(event.items)
        }
    }

    // Rank and diamonds are written into the attributes before the rank event goes out.
    private fun updateMyRank(gifters: List<TopBramevik>) {
        val mine = gifters.find { it.userId == participant?.userId } ?: return
        poll.attributes.rank = mine.rank
        poll.attributes.diamonds = mine.diamonds
        eventBuffer.tryEmit(PollEvent.PollRankEvent(mine.rank, mine.diamonds))
    }
}
