package io.garbebex.valtara.component.live.poll

import io.garbebex.valtara.component.live.core.scenario.collector.PollEventsCollector
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Member
import io.garbebex.valtara.domain.entity.poll.Poll
import io.garbebex.valtara.domain.entity.poll.PollAttributes
import io.garbebex.valtara.domain.entity.poll.PollConfiguration
import io.garbebex.valtara.domain.entity.poll.PollState
import events.PollEvent
import sink.PollEventsSink
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class PollSession(
    private val collector: PollEventsCollector,
    private val sink: PollEventsSink
) {

    /**
     * No replay and ten extra slots with DROP_OLDEST, so tryEmit never fails; late subscribers
     * miss earlier events.
     */
    private val eventBuffer = MutableSharedFlow<PollEvent>(0, 10, BufferOverflow.DROP_OLDEST)
    /**
     * Ended placeholder until updatePoll supplies a poll.
     */
    private var poll: Poll = Poll(
        -1,
        Member("", "", "", ""),
        "",
        emptyList(),
        PollAttributes(PollState.Ended, -1L, emptyList(), -1, 0),
        PollConfiguration(-1L, -1L)
    )
    private var rescheduleJob: Job? = null
    private var participant: ChatParticipant? = null
    private val scope = CoroutineScope(Dispatchers.Main)

    val eventFlow: SharedFlow<PollEvent> = eventBuffer

    init {
        scope.launch {
            collector.events.collect {
                collector.mapEvent(this@PollSession, it)
            }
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
}
