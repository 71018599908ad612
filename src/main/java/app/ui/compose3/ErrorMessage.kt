package app.ui.compose3

/**
 * Effect of the racing history screens: show [message] to the user.
 */
class ErrorMessage(val message: String) : RacingHistoryState2()
