package screenstate

import app.notify.NotificationHelper

/**
 * What a screen shows: whether work is still running, and the state it has reached
 * (IdleState, SuccessState with the result, or ErrorState).
 */
data class UiState<T>(val loading: Boolean, val content: NotificationHelper)
