package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.ui.launchWhenResumed

/**
 * A low diamond balance while gifting (the view model's action event) opens the diamond store once
 * the fragment is resumed.
 */
internal fun GameRoomFragment.onGiftLowDiamondBalance() {
    launchWhenResumed(GiftLowDiamondBalanceLambda(this))
}
