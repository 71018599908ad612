/*
 * Shows the given message as a timed message on the fragment's activity.
 */
package io.garbebex.valtara.ui.video

internal class SuccessfulActionLambda(private val fragment: VideoRoomFragment, private val message: String) : Function0<Unit> {
  override fun invoke() {
    fragment.sharedModel.showTimedMessage(fragment.requireActivity(), message)
  }
}
