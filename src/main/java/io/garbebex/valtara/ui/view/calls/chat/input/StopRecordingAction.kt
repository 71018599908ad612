/*
 * A function object whose every call stops the view model's recording.
 */
package io.garbebex.valtara.ui.view.calls.chat.input

internal class StopRecordingAction(private val receiver: ChatInputViewModel) : Function0<Unit> {
    override operator fun invoke() {
        receiver.stopRecord()
    }
}
