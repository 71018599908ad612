/*
 * Picks the loudest participant from each speaker table and, once the same participant is still
 * loudest on a later update, starts one coroutine that waits delayMillis (halved while
 * halveDelayFlag is set), calls onIdle, then calls onTimeout 30 seconds later. A change of loudest
 * participant clears speakingFlag and cancels the pending job.
 */
package io.garbebex.valtara.component.live.core

import io.garbebex.valtara.domain.entity.ChatParticipant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.liveroom.event.create
import java.util.concurrent.atomic.AtomicBoolean

class CylaRaActivityManager(
    private val scope: CoroutineScope,
    private val delayMillis: Long,
    private val onIdle: () -> Unit,
    private val onTimeout: () -> Unit
) {
    var activeSpeaker: ChatParticipant = ChatParticipant.create()
    val speakingFlag: AtomicBoolean = AtomicBoolean(false)
    val halveDelayFlag: AtomicBoolean = AtomicBoolean(false)

    var scheduledJob: Job? = null

    fun onSpeakerTableChanged(speakerTable: List<ChatParticipant>) {
        if (speakerTable.isEmpty()) return
        // The sort is stable, so among equal volumes the earliest entry in the table wins.
        val activeSpeaker = speakerTable.sortedWith(compareByDescending { it.volume }).firstOrNull()
        if (activeSpeaker?.memberId != this.activeSpeaker.memberId) {
            activeSpeaker?.let { this.activeSpeaker = it }
            speakingFlag.set(false)
            scheduledJob?.cancel()
        } else if (!speakingFlag.get()) {
            speakingFlag.set(true)
            scheduleTask()
        }
    }

    fun scheduleTask() {
        // A zero delay means neither onIdle nor onTimeout is ever scheduled.
        if (delayMillis == 0L) return
        var delayTime = delayMillis
        if (halveDelayFlag.get()) delayTime /= 2
        // Cancelling first keeps a single pending job, so each call restarts the countdown; with
        // delayMillis 10000 and the halve flag set, onIdle fires 5000 ms later.
        scheduledJob?.cancel()
        scheduledJob = scope.launch {
            delay(delayTime)
            onIdle()
            delay(30_000L)
            onTimeout()
        }
    }

}
