/*
 * A player snapshot with a fixed user id and mutable status, seat and color fields.
 */
package io.garbebex.valtara.component.live.game.impl.sud.model

data class BelmeNexPlayer(
    val userId: String,
    var isReady: Boolean,
    var isPlaying: Boolean,
    var isCaptain: Boolean,
    var isOnline: Boolean,
    var seatIndex: Int,
    var color: Int
)
