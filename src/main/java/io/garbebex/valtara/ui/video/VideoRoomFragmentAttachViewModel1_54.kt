/*
 * Forwards each game event to the racing view. A GameEnded event also makes the finish view
 * visible and shows it with an action that calls the fragment's leave.
 */
package io.garbebex.valtara.ui.video

import android.view.View
import app.timing.GameEnded
import app.timing.GameEvent

internal class VideoRoomFragmentAttachViewModel1_54(private val `receiver`: VideoRoomFragment):
    Function1<GameEvent, Unit> {
  override fun invoke(p0: GameEvent) {
    receiver.binding.racingView.setEvent(p0)
    if (p0 is GameEnded) {
      receiver.binding.finishView.visibility = View.VISIBLE
      val action: () -> Unit = {
        receiver.leave()
      }
      receiver.binding.finishView.show(p0, action)
    }
  }
}
