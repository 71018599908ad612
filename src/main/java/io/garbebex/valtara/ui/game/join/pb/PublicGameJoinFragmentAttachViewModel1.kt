/*
 * Fills the public-game header from a GameSession: the name, formatted through the fragment's lazy
 * holder and getString, the mode, the bet and prize numbers, and which player slots show.
 */
package io.garbebex.valtara.ui.game.join.pb

import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinFragment
import android.view.View
import app.databinding3.PublicGameBinding
import io.valtara.domain.entity.room.game.GameSession

class PublicGameJoinFragmentAttachViewModel1(private val receiver: PublicGameJoinFragment) : Function1<GameSession, Unit> {
    override fun invoke(session: GameSession) {
        // The `!!` throws if the fragment's binding is null, and the cast fails for any other
        // binding type, so this must run only while the view exists.
        val view = receiver.binding!! as PublicGameBinding
        
        view.footerThree.text = receiver.getString(2132018020, receiver.lazyHolder.value.getNameString(session.name))
        view.playerCount.text = receiver.lazyHolder.value.getModeString(session.mode)
        view.roomTitle.text = session.betAmount.toString()
        view.label.text = session.prizeDiamonds.toString()

        view.prizeValueGari.text = session.prizeGari.toString()
        // The text is set even for zero, but the view is hidden unless the value is positive, so 0
        // gives GONE and 5 shows "5".
        view.prizeValueGari.visibility = if (session.prizeGari > 0) View.VISIBLE else View.GONE

        view.player1.visibility = View.VISIBLE
        view.player2.visibility = View.VISIBLE
        
        // Slots one and two are always made visible here; players = 3 shows player3 and hides
        // player4, and any count below 3 hides both.
        view.player3.visibility = if (session.players >= 3) View.VISIBLE else View.GONE
        view.player4.visibility = if (session.players >= 4) View.VISIBLE else View.GONE
    }
}
