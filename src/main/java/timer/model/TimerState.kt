package timer.model

/**
 * State of a call's session timer; Idle until a timer is started.
 */
sealed class TimerState {
    object Idle : TimerState()
}
