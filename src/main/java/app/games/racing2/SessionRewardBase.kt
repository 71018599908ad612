package app.games.racing2

/**
 * A racing result screen's state: racingresult.Idle until the session ends, then [SessionReward].
 */
abstract class SessionRewardBase
