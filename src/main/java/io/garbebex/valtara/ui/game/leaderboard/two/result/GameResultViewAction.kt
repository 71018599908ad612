package io.garbebex.valtara.ui.game.leaderboard.two.result

import io.garbebex.valtara.domain.entity.game.GameLeaderboard

/** What the two-player result screen asks its view model to do (only the action the screen sends). */
sealed class GameResultViewAction {
    /** Play the game of [game] against the AI (the screen's underlined "you" hint). */
    class ShowGameWithAi(val game: GameLeaderboard) : GameResultViewAction()
}
