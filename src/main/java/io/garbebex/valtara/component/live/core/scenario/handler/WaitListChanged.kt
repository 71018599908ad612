package io.garbebex.valtara.component.live.core.scenario.handler

import app.room.message.ChatParticipant
import app.room.state.RoomSessionState
import io.garbebex.valtara.component.live.core.store.WaitListStore

class WaitListChanged {

    suspend fun execute(
        state: RoomSessionState,
        waitListStore: WaitListStore,
        waiters: List<ChatParticipant>,
    ) {
        waitListStore.setWaitListUsers(waiters)
        // The count follows the list size, so an empty list sets it to zero.
        state.count = waiters.size
    }
}
