/*
 * Shows a fixed string from fragment.getString as a message through the shared model.
 */
package io.garbebex.valtara.ui.video

internal class WaitListDeniedLambda(private val fragment: VideoRoomFragment) : Function0<Unit> {
  override fun invoke() {
    fragment.sharedModel.showMessage(fragment.requireActivity(), fragment.getString(2132018291))
  }
}
