/*
 * Zero-argument function that, for type 0, resolves the live-room navigator from the fragment's
 * Koin scope and, for any other type, returns the fragment.
 */
package app.leaderboard.args2

import io.garbebex.valtara.ui.game.leaderboard.two.result.GameResult2PlayersFragment
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import org.koin.android.ext.android.getKoinScope

class GameResultCallback(val fragment: GameResult2PlayersFragment, val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> fragment.getKoinScope().get<LiveRoomNavigator>(LiveRoomNavigator::class, null, null)
            else -> fragment
        }
    }
}
