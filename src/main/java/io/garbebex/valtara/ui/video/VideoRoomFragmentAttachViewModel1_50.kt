/*
 * Sets the emotes width in the messages view: dimen_66dp when the flag is true, otherwise
 * dimen_89dp, in pixels.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.R
internal class VideoRoomFragmentAttachViewModel1_50(private val `receiver`: VideoRoomFragment):
    Function1<Boolean, Unit> {
  override fun invoke(p0: Boolean) {
    val widthResId = if (p0) R.dimen.dimen_66dp else R.dimen.dimen_89dp
    receiver.binding.messagesView.setEmotesWidth(receiver.resources.getDimensionPixelSize(widthResId))
  }
}
