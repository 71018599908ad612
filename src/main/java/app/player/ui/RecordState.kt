package app.player.ui

/**
 * Whether the chat input is recording a voice message: the base of the input's record states
 * (idle, recording) that InputState carries.
 */
abstract class RecordState {
    object Idle : RecordState()

    object Recording : RecordState()
}
