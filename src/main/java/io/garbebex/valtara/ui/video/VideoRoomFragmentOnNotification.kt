/*
 * Shows a plain message on the activity through the shared model.
 */
package io.garbebex.valtara.ui.video

internal fun VideoRoomFragment.showNotification(message: String) {
    with(sharedModel) {
        showMessage(requireActivity(), message)
    }
}
