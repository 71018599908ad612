/*
 * Callback that cancels battle inviting on the stored view model.
 */
package io.garbebex.valtara.ui.video

internal class VideoRoomFragmentConfirmBattleExitAction3(private val `receiver`:
    VideoRoomViewModel): Function0<Unit> {
  override fun invoke() {
    receiver.cancelBattleInviting()
  }
}
