/*
 * Immutable rectangle of float position and size, with value equality and copy from being a data
 * class.
 */
package io.garbebex.valtara.component.live.game.impl.sud.model

data class BelmeNexPlayerPosition(
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float
) {
}
