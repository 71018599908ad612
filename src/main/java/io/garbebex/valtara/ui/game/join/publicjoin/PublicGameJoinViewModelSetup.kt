/*
 * Seeds info and navigation state from the session manager, starts both subscriptions, then
 * recalculates states once after 700 ms.
 */
package io.garbebex.valtara.ui.game.join.publicjoin

import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import kotlinx.coroutines.delay

internal suspend fun PublicGameJoinViewModel.runInitialSetup() {
    liveComponent.bind(handle = null)
    (gameService as GameSessionManagerImpl)
        .gameSession?.let(infoState::setValue)
    navigationEvent.setValue((gameService as GameSessionManagerImpl).playerTable.value)
    subscribeForRoomEvents()
    subscribeGameEvents()
    // Short pause before the first state calculation
    delay(700L)
    recalculateStates()
}
