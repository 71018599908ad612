package app.ui.compose3

/**
 * A one-off effect of the racing history screens: a message to show, or none.
 */
abstract class RacingHistoryState2
