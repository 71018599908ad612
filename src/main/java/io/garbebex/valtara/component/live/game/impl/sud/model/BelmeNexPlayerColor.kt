/*
 * An immutable pairing of one user id with an integer color.
 */
package io.garbebex.valtara.component.live.game.impl.sud.model

data class BelmeNexPlayerColor(val uid: String, val color: Int)
