/*
 * Runs the user stats use case when a stats update event arrives on the event flow or when a
 * caller asks directly; collection starts at construction and lasts as long as the given scope.
 */
package io.garbebex.home.domain

import events.AppEvent
import events.StatsUpdateEvent
import io.profile.domain.usecase.GetUserStatsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class StatsManager(
    private val scope: CoroutineScope,
    private val userStatsUseCase: GetUserStatsUseCase,
    events: Flow<AppEvent>
) {
    init {
        events.onEach(::onEvent).launchIn(scope)
    }

    private fun onEvent(event: AppEvent) {
        // Only the StatsUpdateEvent object matches; every other event is dropped.
        if (event == StatsUpdateEvent) {
            checkUserStats()
        }
    }

    fun checkUserStats() {
        // Each call starts its own coroutine, so calls do not wait for one another.
        scope.launch {
            // Skip the request when the scope was cancelled in the meantime.
            if (!isActive) return@launch
            userStatsUseCase.execute()
        }
    }
}
