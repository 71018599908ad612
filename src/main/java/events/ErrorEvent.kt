package events

import io.common.resources.TextProvider

/** Event carrying an error message for the sign-in screen to show. */
data class ErrorEvent(val message: TextProvider) : Event()
