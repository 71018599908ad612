package io.garbebex.games.ui.racing.game.betting.item

import androidx.compose.runtime.MutableState
import io.garbebex.games.domain.entity.BetButtonConfiguration
import kotlinx.coroutines.delay

/**
 * Coroutine effect that repeatedly fires [io.garbebex.games.domain.entity.BetButtonConfiguration.onHoldEvent]
 * after each [io.garbebex.games.domain.entity.BetButtonConfiguration.getHoldDurationStepMs] delay,
 * creating the repeating bet-placement effect while the button is held.
 *
 * @property configuration Holds the callbacks and timing configuration for hold detection.
 * @property visibleState Mutable state of whether the loop continues.
 */
internal class RacingBetButtonEffect(
        private val configuration: BetButtonConfiguration,
        private val visibleState: MutableState<Boolean>
) {
    /**
     * Compose [LaunchedEffect] body. Loops while the state is active, waiting each step
     * duration then firing the hold event.
     */
    suspend fun run() {
        while (true) {
            // The flag is read once per step, before the wait, so the loop can only end between
            // events.
            if (!visibleState.value) break
            // A step of zero or less makes delay return at once, so events would fire back to
            // back.
            delay(configuration.getHoldDurationStepMs())
            configuration.onHoldEvent()
        }
    }
}
