/*
 * Collapses the lifecycle bridge, hides the live player and flushes pending bindings, then joins
 * once the room is bound.
 */
package io.garbebex.valtara.ui.video

import android.view.View
import io.garbebex.valtara.domain.entity.RoomJoinConfig

internal suspend fun VideoRoomFragment.startLive(joinConfig: RoomJoinConfig, resumeCamera: Boolean) {
	lifecycleBridge.isCollapsed.value = true
	lifecycleBridge.scheduleCollapseTask()
	livePlayer.visibility = View.GONE
	with(binding) {
		executePendingBindings()
	}
	runWhenBound {
		startLiveInRoom(it, joinConfig, resumeCamera)
	}
}
