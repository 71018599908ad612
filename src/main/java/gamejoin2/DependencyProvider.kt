package gamejoin2

import app.games.GameResourceMapper
import injection.CursorUtil.scopeOf
import io.garbebex.valtara.ui.game.join.pr.PrivateGameJoinFragment

// Lazy providers for the private game join fragment: variant 0 resolves the game resource mapper from the
// fragment's scope, any other variant returns the fragment itself.
internal class DependencyProvider(private val fragment: PrivateGameJoinFragment, private val variant: Int) :
    () -> Any? {

    override fun invoke(): Any? {
        return when (variant) {
            // Each invocation resolves the mapper again from the fragment's scope; nothing is
            // cached here.
            0 -> scopeOf(fragment).get<GameResourceMapper>(GameResourceMapper::class, null, null)

            else -> fragment
        }
    }
}
