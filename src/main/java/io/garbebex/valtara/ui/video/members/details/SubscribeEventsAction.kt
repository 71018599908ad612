/*
 * Collects only the RoomAction values from the repository's state flow into a MemberEventCollector
 * for this view model, suspending while it collects.
 */
package io.garbebex.valtara.ui.video.members.details

import app.liveroom.event.RoomAction
import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun LiveMemberDetailsViewModel.subscribeForEvents() {
    getRoomRepository().observeState().filterIsInstance<RoomAction>().collect(MemberEventCollector(this))
}
