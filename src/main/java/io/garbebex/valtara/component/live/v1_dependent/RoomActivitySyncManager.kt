/*
 * Reports accumulated speaking and listening time for the current room to the audio or video
 * repository once a minute. scheduleSync starts a push job that reports after one minute and a
 * poll job that calls scheduleSync again after one minute. Reports go out only while syncEnabled
 * is true, and updateSeatTable sets it from the seat table. onLeave sends a final report, cancels
 * the jobs, clears the tracker entries and drops the room.
 */
package io.garbebex.valtara.component.live.v1_dependent

import android.os.SystemClock
import io.garbebex.valtara.component.live.v1_dependent.RoomActivityTracker.TrackedValue
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomSeat
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import repository.AudioRoomsRepository
import repository.VideoRoomsRepository
import room.activity.RoomActivityTimer
import java.util.concurrent.atomic.AtomicBoolean

// Manages syncing the room activity time with the backend.
class RoomActivitySyncManager(
    private val audioRepository: AudioRoomsRepository,
    private val videoRepository: VideoRoomsRepository,
    val activityTracker: RoomActivityTimer,
) {

    var room: Room? = null
    var participantCount: Int = 0
    var occupiedSeats: Int = 0
    /**
     * Only updateSeatTable sets this; while it is false, reportActivity sends nothing.
     */
    val syncEnabled: AtomicBoolean = AtomicBoolean(false)
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    private var pollJob: Job? = null
    private var pushJob: Job? = null

    /**
     * Sends accumulated speaking / listening activity time to the backend,
     * only if seatTable details are available.
     * */
    private suspend fun reportActivity() {
        // Integer division keeps whole seconds only, e.g. 2500 becomes 2.
        val speakingTime = activityTracker.takeElapsed(TrackedValue.SPEAKING_TIME) / 1000
        val listeningTime = activityTracker.takeElapsed(TrackedValue.LISTENING_TIME) / 1000
        val roomId = room?.id
        if ((speakingTime != 0L || listeningTime != 0L) && syncEnabled.get() && roomId != null ) {
            // Any media type other than Audio goes to the video repository.
            if (room?.mediaType == RoomMediaType.Audio) {
                audioRepository.trackTime(speakingTime.toInt(), listeningTime.toInt(), roomId)
            }else{
                videoRepository.trackTime(speakingTime.toInt(), listeningTime.toInt(), roomId)
            }
        }
    }

    fun onLeave() {
        // The report runs before room is cleared, because reportActivity sends nothing once roomId
        // is null.
        scope.launch {
            reportActivity()
            pollJob?.cancel()
            pushJob?.cancel()
            activityTracker.entries.clear()
            room = null
        }
    }

    fun setSpeakingTracking(speaking: Boolean) {
        if (speaking) {
            // Adds the time since the last mark to the speaking timer and restarts it from now.
            val timer = activityTracker.entries.firstOrNull { it.trackedValue == TrackedValue.SPEAKING_TIME }
            if (timer != null) {
                // Example: started at 10000 ms with 2000 ms accumulated, and the clock now reads
                // 13000 ms, gives 5000 ms.
                timer.accumulatedMillis = SystemClock.elapsedRealtime() - timer.startedAtMillis + timer.accumulatedMillis
                timer.startedAtMillis = SystemClock.elapsedRealtime()
                timer.running.set(true)
            }
        } else {
            activityTracker.pauseIfRunning(TrackedValue.SPEAKING_TIME)
        }
    }

    fun updateSeatTable(seatTable: List<RoomSeat>) {
        occupiedSeats = seatTable.count { !it.isEmptySeat }
        // participantCount is read as last assigned, e.g. 5 participants with 1 occupied seat
        // gives false.
        syncEnabled.set(participantCount >= 4 && occupiedSeats >= 2)
    }

    fun scheduleSync() {
        pollJob = scope.launch {
            delay(60000)
            // Each re-entry launches new poll and push jobs and overwrites both fields, so they
            // hold only the newest jobs.
            scheduleSync()
        }
        pushJob = scope.launch {
            delay(60000)
            reportActivity()
        }
    }

}
