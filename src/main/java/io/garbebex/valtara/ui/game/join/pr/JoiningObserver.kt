/*
 * Shows the joining spinner and hides the join button's text while the Boolean is true.
 */
package io.garbebex.valtara.ui.game.join.pr

import android.graphics.Color
import androidx.core.view.isVisible

internal class JoiningObserver(
    private val receiver: PrivateGameJoinFragment
) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    receiver.binding!!.progressJoining.isVisible = value
    // A transparent text colour hides the label but keeps the button's size, unlike hiding the
    // whole button.
    if (value) {
      receiver.binding!!.join.setTextColor(Color.TRANSPARENT)
    } else {
      receiver.binding!!.join.setTextColor(Color.WHITE)
    }
  }
}
