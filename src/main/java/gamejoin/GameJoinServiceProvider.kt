package gamejoin

import app.games.GameResourceMapper
import callback.Provider
import config.getScope
import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinFragment

internal class GameJoinServiceProvider(
    val owner: PublicGameJoinFragment,
    private val kind: Int
) : Provider {

    /** The fragment's own form: its owner producer, which hands back the fragment. */
    constructor(owner: PublicGameJoinFragment) : this(owner, 1)

    override fun invoke(): Any {
        // Kind 0 resolves a GameResourceMapper from the fragment's scope. Any other kind returns
        // the fragment itself.
        return when (kind) {
            0 -> owner.getScope().get<GameResourceMapper>(GameResourceMapper::class, null, null)
            else -> owner
        }
    }
}
