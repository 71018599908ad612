/*
 * Collects game session events into a WaitListStateCollector. The cast throws if sessionManager is
 * not a GameSessionManagerImpl.
 */
package io.garbebex.valtara.ui.game.waitlist

import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import app.waitlist2.WaitListStateCollector

internal suspend fun GameWaitListViewModel.subscribeForGameSessionEvents() {
    (sessionManager as GameSessionManagerImpl).events.collect(WaitListStateCollector(this, 0))
}
