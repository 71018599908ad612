/*
 * Index 0 hands GameCenter's class to c_2.P(dialog).a and returns the result; any other index
 * returns the dialog itself.
 */
package app.games2

import N0.c_2
import io.garbebex.games.core.GameCenter
import io.garbebex.valtara.ui.game.GarbebexGameDialog

class DialogServiceProvider(val dialog: GarbebexGameDialog, val i: Int) : () -> Any {
    override fun invoke(): Any {
        return when (i) {
            0 -> c_2.P(dialog).a(GameCenter::class, null, null)
            else -> dialog
        }
    }
}
