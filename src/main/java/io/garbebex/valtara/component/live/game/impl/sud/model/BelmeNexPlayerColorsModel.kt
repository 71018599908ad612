/*
 * Wraps a read-only list of user id and color pairs.
 */
package io.garbebex.valtara.component.live.game.impl.sud.model

data class BelmeNexPlayerColorsModel(val players: List<BelmeNexPlayerColor>)
