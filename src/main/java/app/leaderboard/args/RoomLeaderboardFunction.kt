/*
 * Supplies a value for the room leaderboard dialog on demand, chosen by selector: 0 resolves an
 * EnvironmentResolver and 1 a UserSessionStore from the dialog's CursorUtil scope, each with null
 * for the last two arguments, and any other selector returns the dialog itself.
 */
package app.leaderboard.args

import N0.CursorUtil
import environment.EnvironmentResolver
import io.garbebex.valtara.ui.leaderboard.RoomLeaderboardDialog
import io.profile.data.repository.UserSessionStore

internal class RoomLeaderboardFunction(
    private val target: RoomLeaderboardDialog,
    private val selector: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (selector) {
            0 -> CursorUtil.scopeOf(target).get<EnvironmentResolver>(EnvironmentResolver::class, null, null)
            1 -> CursorUtil.scopeOf(target).get<UserSessionStore>(UserSessionStore::class, null, null)
            else -> target
        }
    }
}
