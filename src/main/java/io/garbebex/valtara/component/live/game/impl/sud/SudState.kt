/*
 * A sealed set of game states: most are singleton objects, while loading carries a progress number
 * and an error carries a code and a message.
 */
package io.garbebex.valtara.component.live.game.impl.sud

sealed class SudState {
    data object Idle : SudState()
    data object Initializing : SudState()
    data object GameLoaded : SudState()
    class GameLoading(val progress: Int) : SudState()
    data class Error(val code: Int, val error: String) : SudState()
    data object GameFailed : SudState()
    data object Ready : SudState()
    data object Playing : SudState()
    data object GameDestroyed : SudState()
}
