/*
 * Handles timer state. Idle shows the countdown view; any other state hides it unless
 * isOwnerJoined is true, with null counting as not joined.
 */
package io.garbebex.valtara.ui.video

import android.view.View
import app.timing.Timed
import timing.Idle as TimedNone

internal class VideoRoomFragmentAttachViewModel1_55(private val `receiver`: VideoRoomFragment):
    Function1<Timed, Unit> {
  override fun invoke(p0: Timed) {
    if (p0 == TimedNone) {
      receiver.binding.countdownView.visibility = View.VISIBLE
    } else if (receiver.audioViewModel.isOwnerJoined.value != true) {
      receiver.binding.countdownView.visibility = View.GONE
    }
    // Every state reaches the racing view.
    receiver.binding.racingView.setState(p0)
  }
}
