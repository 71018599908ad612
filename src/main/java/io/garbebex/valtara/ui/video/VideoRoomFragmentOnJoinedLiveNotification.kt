/*
 * Shows the given text as a timed message on the activity.
 */
package io.garbebex.valtara.ui.video

internal fun VideoRoomFragment.showJoinedLiveNotification(container: String) {
    sharedModel.showTimedMessage(
        requireActivity(),
        message = container,
    )
}
