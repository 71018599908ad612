/*
 * Callback that ends the battle on the stored view model.
 */
package io.garbebex.valtara.ui.video

internal class VideoRoomFragmentConfirmBattleExitAction4(private val `receiver`:
    VideoRoomViewModel): Function0<Unit> {
  override fun invoke() {
    receiver.endBattle()
  }
}
