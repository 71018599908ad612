/*
 * Holds one mutable integer gameState, which is zero when constructed without arguments.
 */
package io.garbebex.valtara.component.live.game.impl.sud.model

data class BelmeNexState(
    var gameState: Int = 0
) {
}
