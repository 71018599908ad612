package io.garbebex.valtara.component.live.core.scenario.handler

import app.filter.UserIdHolder
import app.room.state.RoomSessionState
import io.garbebex.valtara.component.live.core.store.WaitListStore
import io.garbebex.valtara.domain.entity.WaitlistUser

class WaitListChanged {

    /** The RTC engine's session events carry no waitlist change, so none of them is this handler's. */
    operator fun invoke(event: UserIdHolder) {
    }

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
