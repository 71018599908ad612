/*
 * Receives a ButtonState and passes it to the fragment's updateButton together with one button and
 * its progress view: the left pair for kind 0, the right pair for any other kind.
 */
package gamejoin

import app.databinding3.PublicGameBinding
import callback.ValueCallback2
import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinFragment
import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinViewModel

class ButtonStateHandler(
    private val owner: PublicGameJoinFragment,
    private val kind: Int
) : ValueCallback2 {

    override fun invoke(p1: Any?): Any {
        val state = p1 as PublicGameJoinViewModel.ButtonState
        when (kind) {
            0 -> {
                // The fragment's binding must be non-null and a PublicGameBinding when this runs;
                // otherwise the !! or the cast throws.
                val c = owner.binding!!
                val leftButton = (c as PublicGameBinding).leftButton
                val c1 = owner.binding!!
                val progressLeft = (c1 as PublicGameBinding).progressLeft
                owner.updateButton(leftButton, progressLeft, state)
            }
            else -> {
                val c = owner.binding!!
                val rightButton = (c as PublicGameBinding).rightButton
                val c1 = owner.binding!!
                val progressRight = (c1 as PublicGameBinding).progressRight
                owner.updateButton(rightButton, progressRight, state)
            }
        }
        return Unit
    }
}
