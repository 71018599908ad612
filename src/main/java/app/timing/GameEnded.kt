/*
 * Game event carrying a leaderboard list and a nullable status string.
 */
package app.timing

data class GameEnded(
    val leaderboard: List<Any?>,
    val status: String?,
) : GameEvent()
