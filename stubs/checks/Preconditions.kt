// Stand-in for the argument checks that the rating dialog library and Compose's internal helpers give
// the app's code under this name (checks.Preconditions); each throws IllegalArgumentException as those do.
package checks

object Preconditions {
    /** Throws IllegalArgumentException with message unless condition holds. */
    fun check(condition: Boolean, message: String) {
        if (!condition) throw IllegalArgumentException(message)
    }

    /** Always throws IllegalArgumentException with message. */
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
