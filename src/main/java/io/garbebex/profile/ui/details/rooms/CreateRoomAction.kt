/*
 * Decides what a tap on a profile room does. If the viewed profile is not the signed-in user's, or
 * the user's role in the room is not OWNER, it shows CreatorGoLiveDialog for the user's own live
 * room or otherwise opens the room through the fragment. For an owned room it asks the fragment's
 * rooms launcher, inside the view model's scope, to reopen a running create-room flow or to build
 * a create-room dialog. The outcome goes to pendingEvents for the fragment to act on. roomsState
 * is a busy flag that turns away a second request until the first settles.
 */
package io.garbebex.profile.ui.details.rooms

import io.garbebex.profile.R
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.profile.rooms.ProfileRoomsHost
import app.profile.rooms.RoomOpenEvent
import app.profile.rooms.ShowRoomDialogEvent
import io.garbebex.valtara.ui.creator.CreatorGoLiveDialog
import io.profile.domain.entity.rooms.ProfileRoom
import io.profile.domain.entity.rooms.RoomMemberRole
import kotlinx.coroutines.launch

class CreateRoomAction(
    val fragment: ProfileRoomsFragment,
    val room: ProfileRoom
) : (() -> Unit) {
    override fun invoke() {
        // Nothing happens unless the parent is a ProfileRoomsHost with a loaded profile; the
        // lambda parameter shadows the property, hence this.fragment below.
        fragment.parentFragment?.let { fragment ->
            if (fragment !is ProfileRoomsHost) return
            fragment.profileViewModel.profileLiveData.value?.let { profile ->
                val viewModel = this.fragment.viewModel
                // Example: if userId matches getUserId() but isAuthorized() is false, isOwn is
                // false, so even an OWNER room takes the first branch.
                val isOwn =
                    (profile.userId == viewModel.roomRepository.getUserId() && viewModel.roomRepository.isAuthorized())
                if (room.memberRole != RoomMemberRole.OWNER || !isOwn) {
                    if (viewModel.isOwnLiveRoom(room)) {
                        CreatorGoLiveDialog().also { dialog ->
                            val bundle = Bundle()
                            dialog.arguments = bundle
                        }.show(
                            this.fragment.childFragmentManager,
                            room.id
                        )
                    } else this.fragment.launchRoom(room.id, room.mediaType)
                } else {
                    val roomsLauncher = this.fragment.roomsLauncher
                    // A true value means an earlier request has not settled, so the
                    // pending-request message goes to eventLiveData and no new request starts.
                    if (viewModel.roomsState.value == true) {
                        viewModel.eventLiveData.k(viewModel.getString(R.string.app_profile_error_rooms_pending_request_message))
                    } else {
                        // The flag is set before launching, so a tap that arrives while the
                        // coroutine runs takes the branch above.
                        viewModel.roomsState.k(true)
                        viewModel.viewModelScope.launch {
                            if (roomsLauncher.isCreateRoomRunning(room.id)) {
                                viewModel.pendingEvents.i(
                                    RoomOpenEvent(
                                        room.id,
                                        room.mediaType
                                    )
                                )
                                // Each of the three outcomes resets roomsState to false, so the
                                // next tap is accepted again.
                                viewModel.roomsState.i(false)
                            } else {
                                roomsLauncher.getCreateRoomFragment(
                                    room.mediaType,
                                    viewModel.isOwnLiveRoom(room)
                                ).onSuccess { dialog ->
                                    viewModel.pendingEvents.i(
                                        ShowRoomDialogEvent(
                                            dialog as androidx.fragment.app.DialogFragment,
                                            room.id
                                        )
                                    )
                                    viewModel.roomsState.i(false)
                                }.onFailure {
                                    viewModel.eventLiveData.i(
                                        viewModel.getString(
                                            R.string.app_profile_error_unknown_message
                                        )
                                    )
                                    viewModel.roomsState.i(false)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
