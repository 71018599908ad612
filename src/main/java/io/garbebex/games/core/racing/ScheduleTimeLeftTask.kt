package io.garbebex.games.core.racing

import kotlinx.coroutines.delay

internal class ScheduleTimeLeftTask(
    private val timeLeft: Int,
    private val manager: RacingSessionManagerImpl
) {
    suspend operator fun invoke() {
        // For 3500 ms, shows 3000, waits 500 ms, then shows 2000, 1000 and 0, one second apart.
        val seconds = timeLeft / 1000
        val offset = timeLeft.mod(1000)
        // Wait out the sub-second remainder first, then tick once per second
        manager.updateTimeLeft(seconds * 1000)
        delay(offset.toLong())
        for (i in (seconds - 1) downTo 0) {
            manager.updateTimeLeft(i * 1000)
            delay(1000)
        }
    }
}
