/*
 * Supplier bound to a fragment: actionId 0 returns what N0.c_2.P(fragment).a gives for the
 * NetworkObserver class, 1 the same for the RoomLauncher class, and any other id the fragment
 * itself.
 */
package app.games.lobby

import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedFragment
import app.markers2.LauncherActivityRef as RoomLauncher
import io.common.utils.network.ConnectionListenerImp as NetworkObserver

class GamesFeedServiceAction(
    val fragment: GamesFeedFragment,
    val actionId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                N0.c_2.P(fragment).a(NetworkObserver::class, null, null)
            }
            1 -> {
                N0.c_2.P(fragment).a(RoomLauncher::class, null, null)
            }
            else -> fragment
        }
    }
}
