/*
 * Holds one AI player's id, avatar, name and gender, all mutable.
 */
package io.garbebex.valtara.component.live.game.impl.sud.model

data class BelmeNexBot(
    var userId: String,
    var avatar: String,
    var name: String,
    var gender: String
)
