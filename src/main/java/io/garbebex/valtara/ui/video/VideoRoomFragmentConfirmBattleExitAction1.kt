/*
 * Callback that cancels the pending battle on the stored view model.
 */
package io.garbebex.valtara.ui.video

internal class VideoRoomFragmentConfirmBattleExitAction1(private val `receiver`:
    VideoRoomViewModel): Function0<Unit> {
  override fun invoke() {
    receiver.cancelPendingBattle()
  }
}
