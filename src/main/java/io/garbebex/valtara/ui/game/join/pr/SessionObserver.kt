/*
 * Fills the session details from a GameSession. The name and mode go through the fragment's
 * resource mapper, and the bet and prize numbers are shown as plain strings. Binding is
 * null-asserted, so this must only run while the view exists.
 */
package io.garbebex.valtara.ui.game.join.pr

import io.garbebex.valtara.R
import androidx.core.view.isVisible
import io.valtara.domain.entity.room.game.GameSession

internal class SessionObserver(
    private val receiver: PrivateGameJoinFragment
) : (GameSession) -> Unit {
  override fun invoke(session: GameSession) {
    val name = receiver.gsResourceMapper.getNameString(session.name)
    val footer = receiver.getString(R.string.join_label_footer_game_name, name)
    receiver.binding!!.footerText.text = footer
    val timer = receiver.gsResourceMapper.getModeString(session.mode)
    receiver.binding!!.timeText.text = timer
    receiver.binding!!.titleText.text = "${session.betAmount}"
    receiver.binding!!.countText.text = "${session.prizeDiamonds}"
    receiver.binding!!.prizeValueGari.text = "${session.prizeGari}"
    // The text is set even when the view is hidden, and the view shows only for positive values:
    // prizeGari 0 hides it, while 5 shows "5".
    receiver.binding!!.prizeValueGari.isVisible = session.prizeGari > 0
  }
}
