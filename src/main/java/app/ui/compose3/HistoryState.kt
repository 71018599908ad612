package app.ui.compose3

/**
 * Base of the states of the history screen.
 */
abstract class HistoryState
