/*
 * Navigates the video room fragment to OpenRupeeAction, passing the constructor's isLive flag and
 * the fixed "LIVE_ROOM" tag.
 */
package io.garbebex.valtara.ui.video

import app.liveroom.navargs.OpenRupeeAction
import app.support.utils.AppUtils

internal class OpenDiamondStoreLambda(private val isLive: Boolean, private val fragment: VideoRoomFragment) : Function0<Unit> {
  override fun invoke() {
    AppUtils.navigateTo(fragment, OpenRupeeAction(isLive, "LIVE_ROOM"), 6)
  }
}
