/*
 * Pairs a uid string with a BelmeNexPlayerPosition rectangle, comparing both by value.
 */
package io.garbebex.valtara.component.live.game.impl.sud.model

data class BelmeNexPlayerPositionModel(val uid: String, val position: BelmeNexPlayerPosition) {
}
