/*
 * Dispatches values pushed from the rooms screen into a ProfileRoomsFragment. The index is fixed
 * at construction and decides how each value is cast and handled: submitting a room list, showing
 * a toast, or acting on a room event.
 */
package app.profile.rooms

import io.garbebex.profile.ui.details.rooms.ProfileRoomsFragment
import room.ProfileRoom

// index selects the callback: 0 = rooms list, 1 = message, otherwise room events
class RoomsEventHandler(
    val fragment: ProfileRoomsFragment,
    val index: Int
): (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.roomsAdapter.value.submitList(it as List<ProfileRoom>)
            }
            1 -> {
                val message = it as String
                // If the fragment has no activity, as when it is detached, the message is dropped
                // without a toast.
                fragment.activity?.let { activity -> fragment.eventsLauncher.value.showToast(activity, message) }
            }
            else -> {
                // Subtypes other than the two handled below are ignored.
                when (val event = it as ProfileRoomEvent) {
                    is ShowRoomDialogEvent -> {
                        // The room id doubles as the dialog tag, so a second dialog for a room
                        // whose dialog is still attached is not shown.
                        if (fragment.childFragmentManager.findFragmentByTag(event.roomId) == null) {
                            event.dialog.show(fragment.childFragmentManager, event.roomId)
                        }
                    }
                    is RoomOpenEvent -> {
                        fragment.launchRoom(event.roomId, event.mediaType)
                    }
                }
            }
        }
    }
}
