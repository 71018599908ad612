/*
 * Supplies one object chosen by index. Indexes 0, 1 and 2 return c_2.P(viewModel).a for
 * GameResourceMapper, ImageLoader and ConnectionListenerImp, and any other index returns the
 * dialog itself. Results are typed Any, so callers must cast.
 */
package app.room.game

import N0.c_2
import app.games.GameResourceMapper
import app.images.ImageLoader
import io.garbebex.valtara.ui.audio.game.select.GameSelectionDialog
import io.common.utils.network.ConnectionListenerImp

class GameSelectionProvider(private val viewModel:GameSelectionDialog,private val index: Int) : () -> Any {

    /** The screen this provider serves, under the name the view model factory reads. */
    val owner get() = viewModel

    override  fun invoke(): Any {
        return when (index) {0-> c_2.P(viewModel).a(GameResourceMapper::class, null, null)
            1-> c_2.P(viewModel).a(ImageLoader::class, null, null)
            2-> c_2.P(viewModel).a(ConnectionListenerImp::class, null, null)
            else->viewModel
        }
    }
}
