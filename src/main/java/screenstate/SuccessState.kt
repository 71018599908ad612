package screenstate

import app.notify.NotificationHelper

/**
 * The state reached when the work succeeded, holding its result.
 */
data class SuccessState<T>(val data: T) : NotificationHelper()
