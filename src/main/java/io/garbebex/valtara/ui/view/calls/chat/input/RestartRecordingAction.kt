/*
 * A function object whose every call starts a new recording on the view model.
 */
package io.garbebex.valtara.ui.view.calls.chat.input

internal class RestartRecordingAction(private val receiver: ChatInputViewModel) : Function0<Unit> {
    override operator fun invoke() {
        receiver.startRecord()
    }
}
