/*
 * Provider whose result depends on the kind fixed at construction: it resolves a dependency from
 * the fragment's scope or hands back the fragment itself.
 */
package app.valtara.game

import app.games.GameResourceMapper
import io.garbebex.valtara.ui.game.options.GameOptionsFragment
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import callbacks.Provider
import config.CursorUtil

class DependencyProvider(
    private val fragment: GameOptionsFragment,
    private val kind: Int
) : Provider {

    /**
     * Kind 0 looks up LiveRoomNavigator and kind 1 looks up GameResourceMapper, both with null for
     * the two extra arguments. Any other kind returns the fragment.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            CursorUtil.scopeOf(fragment).get<LiveRoomNavigator>(LiveRoomNavigator::class, null, null)
        }
        1 -> {
            CursorUtil.scopeOf(fragment).get<GameResourceMapper>(GameResourceMapper::class, null, null)
        }
        else -> {
            fragment
        }
    }
}
