/*
 * A function object whose every call switches the view model's audio record state.
 */
package io.garbebex.valtara.ui.view.calls.chat.input

internal class ToggleRecordingAction(private val receiver: ChatInputViewModel) : Function0<Unit> {
    override operator fun invoke() {
        receiver.switchAudioRecordState()
    }
}
