package io.garbebex.valtara.component.live.game.impl.sud.model

/**
 * Body of the game's captain change for one player.
 */
data class SudPlayerCaptain(
    var isCaptain: Boolean = false
)
