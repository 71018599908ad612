package liveroom

import io.valtara.domain.entity.room.RoomOwner

/**
 * Receives the live room top bar's clicks (LiveRoomTopBarView.onClick): follow, mic, camera
 * preview, the member list, the owner's profile and back.
 */
interface LiveRoomTopBarListener {
    fun followRoom()

    fun toggleMute()

    fun toggleCameraPreview()

    fun showMemberList()

    fun showOwnerProfile(owner: RoomOwner)

    fun onBackRequested()
}
