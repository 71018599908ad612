// Compose UI's internal precondition helpers under the name that the app's code uses (preconditions.Preconditions):
// each throws IllegalStateException with the message, as Compose's throwIllegalStateException does.
package preconditions

object Preconditions {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    /** The same, for the callers that use it where a null would otherwise come back. */
    @JvmStatic
    fun throwIllegalStateNull(message: String): Nothing = throw IllegalStateException(message)
}
