/*
 * Casts gameUseCase to GameSessionManagerImpl and collects its sessionState into a
 * GameStateCollectorAction created with 2. Any other implementation throws ClassCastException, and
 * collection suspends until cancellation or completion.
 */
package io.garbebex.valtara.ui.game.room

import actions.GameStateCollectorAction
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import kotlinx.coroutines.CoroutineScope

class SubscribeGameStateCoroutine(
    val viewModel: GameRoomViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ((viewModel.gameUseCase) as GameSessionManagerImpl).sessionState.let { states ->
            val collector = GameStateCollectorAction(viewModel, 2)
            states.collect(collector)
        }
    }
}
