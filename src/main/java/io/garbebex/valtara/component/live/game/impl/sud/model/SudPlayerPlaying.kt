/*
 * Mutable isPlaying flag with a nullable round id, an integer reason and a nullable spaceMax.
 */
package io.garbebex.valtara.component.live.game.impl.sud.model

data class SudPlayerPlaying(
    var isPlaying: Boolean = false,
    var gameRoundId: String? = null,
    var reason: Int = 0,
    var spaceMax: Boolean? = null
) {
}
