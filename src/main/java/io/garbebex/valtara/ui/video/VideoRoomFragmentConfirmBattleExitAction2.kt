/*
 * Callback that cancels battle matching on the stored view model.
 */
package io.garbebex.valtara.ui.video

internal class VideoRoomFragmentConfirmBattleExitAction2(private val `receiver`:
    VideoRoomViewModel): Function0<Unit> {
  override fun invoke() {
    receiver.cancelBattleMatching()
  }
}
