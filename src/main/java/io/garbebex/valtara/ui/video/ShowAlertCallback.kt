/*
 * Forwards each message to the fragment so it is shown as an alert.
 */
package io.garbebex.valtara.ui.video

internal class ShowAlertCallback internal constructor(
    private val receiver: VideoRoomFragment,
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        receiver.showAlert(message)
    }
}
