package io.garbebex.valtara.component.live.core.scenario.handler

import app.room.state.RoomSessionState
import io.garbebex.valtara.component.live.core.store.WaitListStore
import io.garbebex.valtara.domain.entity.WaitlistUser

class WaitListChanged {

    suspend fun execute(
        state: RoomSessionState,
        waitListStore: WaitListStore,
        waiters: List<WaitlistUser>,
    ) {
        waitListStore.setWaitListUsers(waiters)
        // The count follows the list size, so an empty list sets it to zero.
        state.count = waiters.size
    }
}
