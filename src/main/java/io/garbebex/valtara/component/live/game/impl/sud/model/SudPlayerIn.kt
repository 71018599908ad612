/*
 * Mutable record of an isIn flag with team and reason integers, plus an optional kickUID and an
 * optional seatIndex.
 */
package io.garbebex.valtara.component.live.game.impl.sud.model

data class SudPlayerIn(
    var isIn: Boolean = false,
    var teamId: Int = 0,
    var reason: Int = 0,
    var kickUID: String? = null,
    var seatIndex: Int? = null
) {
}
