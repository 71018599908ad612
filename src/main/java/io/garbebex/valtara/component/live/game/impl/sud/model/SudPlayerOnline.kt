package io.garbebex.valtara.component.live.game.impl.sud.model

/**
 * Body of the game's online change for one player.
 */
data class SudPlayerOnline(
    var isOnline: Boolean = false
)
