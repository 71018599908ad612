/*
 * Passes the followed flag straight to the top bar's followed status.
 */
package io.garbebex.valtara.ui.video

internal class VideoRoomFragmentAttachViewModel1_51(private val `receiver`: VideoRoomFragment):
    Function1<Boolean, Unit> {
  override fun invoke(p0: Boolean) {
    receiver.topBar.setFollowedStatus(p0)
  }
}
