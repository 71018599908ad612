package gamejoin

/**
 * What the public game join screen shows: nothing, the join dialog, or a message
 * ([PublicGameJoinMessage]).
 */
abstract class PublicGameJoinState {
    object None : PublicGameJoinState()

    object ShowDialog : PublicGameJoinState()

    companion object {
        /** A state that shows [message]. */
        @JvmStatic
        fun Message(message: String): PublicGameJoinState = PublicGameJoinMessage(message)
    }
}
