/*
 * Switches the lower area between a starting-game indicator and the two side buttons, driven by a
 * single Boolean.
 */
package io.garbebex.valtara.ui.game.join.pb

import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinFragment
import android.view.View
import app.databinding3.PublicGameBinding

class PublicGameJoinFragmentAttachViewModel3(private val receiver: PublicGameJoinFragment) : Function1<Boolean, Unit> {
    override fun invoke(isDefault: Boolean) {
        val view = receiver.binding!! as PublicGameBinding
        
        // true shows the progress container and the starting text and makes both buttons
        // INVISIBLE, which keeps their layout space; false reverses every setting.
        view.progressStartingContainer.visibility = if (isDefault) View.VISIBLE else View.GONE
        view.startingGame.visibility = if (isDefault) View.VISIBLE else View.GONE
        view.leftButton.visibility = if (isDefault) View.INVISIBLE else View.VISIBLE
        view.rightButton.visibility = if (isDefault) View.INVISIBLE else View.VISIBLE
    }
}
