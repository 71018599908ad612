/*
 * Wraps an error message string as one kind of HistoryState.
 */
package app.ui.compose3

internal data class ErrorMassage(
    val message: String,
) : HistoryState()
