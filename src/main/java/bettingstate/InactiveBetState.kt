package bettingstate

import app.dispatch2.ScreenSpec

/**
 * The betting panel's state while the session takes no bets: nothing to show.
 */
object InactiveBetState : ScreenSpec()
