/*
 * Supplies a value by constructor id. Ids 0 and 1 return what the fragment-based call yields for
 * the live room navigator and the game resource mapper classes, and any other id returns the
 * fragment.
 */
package app.game.matching

import N0.c_2
import app.games.GameResourceMapper
import io.garbebex.valtara.ui.game.matching.GameMatchingFragment
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator

class GameMatchingCallback(
    private val fragment: GameMatchingFragment,
    private val id: Int
): Function0<Any> {

    override fun invoke(): Any = when (id) {
        0 -> c_2.P(fragment).a(LiveRoomNavigator::class, null, null)
        1 -> c_2.P(fragment).a(GameResourceMapper::class, null, null)
        else -> fragment
    }
}
