package io.garbebex.valtara.ui.game.matching

/**
 * The cancel button's and the back press's coroutine: the match is cancelled before the session
 * is reset, as MatchResultCallback does for a cancelled result.
 */
internal suspend fun GameMatchingViewModel.cancelMatching() {
    gameSession.cancelMatch()
    gameSession.reset()
}
