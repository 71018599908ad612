/*
 * Navigates to game creation for the selected game in the current room, and does nothing when
 * roomId is null.
 */
package io.garbebex.valtara.ui.audio

import fragmentutils.navigateTo
import io.garbebex.valtara.domain.entity.game.Game
import app.liveroom.navargs.GameCreationArgs

fun CylaRaFragment.onPublicGameSelected(selectedGame: Game) {
    val id = roomId ?: return
    navigateTo(
        action = GameCreationArgs(selectedGame, id)
    )
}
