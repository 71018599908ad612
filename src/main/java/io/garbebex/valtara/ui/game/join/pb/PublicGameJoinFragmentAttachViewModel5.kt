/*
 * Writes the given time text into footerTwo of the fragment's binding.
 */
package io.garbebex.valtara.ui.game.join.pb

import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinFragment
import app.databinding3.PublicGameBinding

class PublicGameJoinFragmentAttachViewModel5(private val receiver: PublicGameJoinFragment) : Function1<String, Unit> {
    /**
     * Throws if the binding is null or is not a PublicGameBinding.
     */
    override fun invoke(timeText: String) {
        (receiver.binding!! as PublicGameBinding).footerTwo.text = timeText
    }
}
