/*
 * Requires a locked list and reports the stage_not_locked error otherwise. It then calls
 * kickMember and emits the join_current_call message only on success.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.R
/**
 * Block for JoinWaitlist event
 */
suspend fun joinWaiListInner(
    listAreLocked: Boolean,
    viewModel: VideoRoomViewModel
) {
    if (!listAreLocked) {
        viewModel.errorLiveData.i(viewModel.getString(R.string.stage_not_locked))
        return
    }
    val result = viewModel.roomServiceOrDefault().kickMember("1")
    // A failure is dropped silently.
    result.onSuccess {
        viewModel.messageEvents.i(viewModel.getString(R.string.join_current_call))
    }
}
