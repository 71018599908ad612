/*
 * An immutable value that carries only a game session id string.
 */
package io.garbebex.valtara.component.live.game.impl.sud.model

data class BelmeNexExtra(val gameSessionId: String)
