package io.garbebex.valtara.component.live.core.util

import app.activitycallbacks.ActivityListenerHub
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.core.scenario.collector.MemberVolumeCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The audio room's handling of the remote users: the session starts it when it joins an audio room
 * and stops it (player, volume monitor, pause) when the room is reset. Unseated users' remote audio
 * is muted or unmuted through the bound room engine.
 */
class CylaRaRemoteUsersHandler(
    val monitor: MemberVolumeCollector,
    private val roomServiceBinder: RoomServiceBinder,
    private val activityListenerHub: ActivityListenerHub,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val player = Player()

    var isPaused: Boolean = false
        private set

    // The volumes of the remote users last reported as visible, by uid.
    var visibleRemoteUserVolumes: Map<String, Float> = emptyMap()
        private set

    /** Starts the members' volume monitor. */
    fun start() {
        monitor.collect(scope)
    }

    fun setPaused(paused: Boolean) {
        isPaused = paused
    }

    /** Mutes (true) or unmutes (false) each unseated user's remote audio, by user id. */
    fun muteUnseatedUsers(users: Map<String, Boolean>) {
        player.play(scope.launch {
            roomServiceBinder.with { users.forEach { (userId, mute) -> muteRemoteAudio(userId, mute) } }
        })
    }

    fun refreshVisibleRemoteUserVolumes(volumes: Map<String, Float>) {
        visibleRemoteUserVolumes = volumes
    }

    /** The remote users' audio work the handler has running; stop cancels it. */
    class Player {
        private var job: Job? = null

        fun play(job: Job) {
            this.job?.cancel()
            this.job = job
        }

        fun stop() {
            job?.cancel()
            job = null
        }
    }
}
