/*
 * Supplies a value for the leaderboard dialog on demand: selector 0 resolves an
 * EnvironmentResolver from the dialog's CursorUtil scope, and any other selector returns the
 * dialog itself.
 */
package app.leaderboard.args

import N0.CursorUtil
import environment.EnvironmentResolver
import io.garbebex.valtara.ui.leaderboard.BattleLeaderboardDialog

internal class BattleLeaderboardFunction(
    private val target: BattleLeaderboardDialog,
    private val selector: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (selector) {
            0 -> CursorUtil.scopeOf(target).get<EnvironmentResolver>(EnvironmentResolver::class, null, null)
            else -> target
        }
    }
}
