package io.garbebex.games.ui.racing.game.ingame

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Startup coroutine of [BrivaNoInViewModel].
 *
 * Launches the game event subscription in the view model's scope.
 */
internal class BrivaNoInViewModelStartCoroutine(private val viewModel: BrivaNoInViewModel) {
    /**
     * Launches [BrivaNoInViewModelSubscribeCoroutine], which collects the game events.
     */
    suspend fun run() {
        // launch returns at once, so run ends while collection continues until viewModelScope is
        // cancelled.
        viewModel.viewModelScope.launch {
            BrivaNoInViewModelSubscribeCoroutine(viewModel).run()
        }
    }
}
