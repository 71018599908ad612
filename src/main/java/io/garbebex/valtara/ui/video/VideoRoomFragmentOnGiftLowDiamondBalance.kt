/*
 * Navigates from the video room to the wallet screen.
 */
package io.garbebex.valtara.ui.video

import navigation.navigateTo

internal fun VideoRoomFragment.onGiftLowDiamondBalance() {
    val action = VideoRoomFragmentDirections.actionVideoRoomFragmentToWalletFragment()
    navigateTo(action)
}
