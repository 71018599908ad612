/*
 * Opens the room member list dialog from the video room.
 */
package io.garbebex.valtara.ui.video

import navigation.navigateTo

internal fun VideoRoomFragment.showMemberList() {
    navigateTo(VideoRoomFragmentDirections.actionVideoRoomFragmentToRoomMemberListDialog())
}
