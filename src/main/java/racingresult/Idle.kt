package racingresult

import app.games.racing2.SessionRewardBase

/**
 * The racing result screen's state while the session has not finished: no reward to show yet.
 */
object Idle : SessionRewardBase()
