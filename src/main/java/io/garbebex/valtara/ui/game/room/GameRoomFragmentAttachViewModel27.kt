/*
 * Pops back to the room screen, then opens a leaderboard. The two-player layout is used only when
 * exactly two players are listed; any other count, including zero, one or three, gets the
 * many-player layout.
 */
package io.garbebex.valtara.ui.game.room

import app.liveroom.navargs.GameLeaderboard2PlayersArgs
import app.liveroom.navargs.GameLeaderboardManyPlayersArgs
import io.garbebex.valtara.domain.entity.game.GameLeaderboard
import navigation.navigateTo

class GameRoomFragmentAttachViewModel27(private val receiver: GameRoomFragment) : Function1<GameLeaderboard, Unit> {
    override fun invoke(p1: GameLeaderboard) {
        receiver.popBackToRoom()
        if (p1.players.size == 2) {
            receiver.navigateTo(args = GameLeaderboard2PlayersArgs(p1))
        } else {
            receiver.navigateTo(args = GameLeaderboardManyPlayersArgs(p1))
        }
    }
}
