/*
 * Navigates from the video room to the insufficient-level display screen.
 */
package io.garbebex.valtara.ui.video

import navigation.navigateTo

internal fun VideoRoomFragment.showLevelRestrictionDisplay() {
    val action = VideoRoomFragmentDirections.actionVideoRoomFragmentToInsufficientLevelDisplayFragment()
    navigateTo(action)
}
