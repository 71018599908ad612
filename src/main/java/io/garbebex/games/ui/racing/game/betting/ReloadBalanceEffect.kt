/*
 * A suspend effect that reloads the balance through the view model's racing manager, which is cast
 * to RacingSessionManagerImpl.
 */
package io.garbebex.games.ui.racing.game.betting

import io.garbebex.games.core.racing.RacingSessionManagerImpl
import kotlinx.coroutines.CoroutineScope

class ReloadBalanceEffect(val viewModel: BrivaNoBettingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.racingManager as RacingSessionManagerImpl).reloadBalance()
    }
}
