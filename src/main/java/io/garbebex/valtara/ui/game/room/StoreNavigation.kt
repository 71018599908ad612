package io.garbebex.valtara.ui.game.room

import androidx.navigation.NavController
import app.liveroom.navargs.OpenRupeeAction

/**
 * Opens the diamond store from the game room (ShimmerEvent.OpenStore): the store's navigation action, with the
 * screen type as its source and no pending purchase, as the game join fragments open it ("GAME_ZONE_TAB").
 * GUESS: the event's date has no argument in the store's action and is not passed on.
 */
internal fun NavController.openStore(eventDate: String?, screenType: String?) {
    navigate(OpenRupeeAction(false, screenType))
}
