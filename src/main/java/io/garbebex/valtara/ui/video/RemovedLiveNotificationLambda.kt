/*
 * Shows the given message as an alert in the dialog that the shared model gets or creates for the
 * fragment's activity.
 */
package io.garbebex.valtara.ui.video

internal class RemovedLiveNotificationLambda(private val fragment: VideoRoomFragment, private val message: String) : Function0<Unit> {
  override fun invoke() {
    val sharedModel = fragment.sharedModel
    val requireActivity = fragment.requireActivity()
    sharedModel.getOrCreateDialog(requireActivity).showAlert(message, 2131232195, 2131101174, false)
  }
}
