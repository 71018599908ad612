package io.garbebex.valtara.component.live.game.impl.sud.model

/**
 * Body of the game's ready change for one player.
 */
data class SudPlayerReady(
    var isReady: Boolean = false
)
