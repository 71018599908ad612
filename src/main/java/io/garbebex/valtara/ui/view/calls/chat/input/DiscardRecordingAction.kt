/*
 * A function object whose every call discards the view model's recording.
 */
package io.garbebex.valtara.ui.view.calls.chat.input

internal class DiscardRecordingAction(private val receiver: ChatInputViewModel) : Function0<Unit> {
    override operator fun invoke() {
        receiver.discardRecording()
    }
}
