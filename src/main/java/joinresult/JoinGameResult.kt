package joinresult

/**
 * Why joining or starting a private game failed, as the join screen shows it.
 */
sealed class JoinGameResult {
    /** A failure shown as its [message]. */
    data class GenericError(val message: String) : JoinGameResult()

    /** The user's balance does not cover the game's entry. */
    object InsufficientBalance : JoinGameResult()
}
