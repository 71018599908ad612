/*
 * Composite key of an Int and any value.
 */
package state

data class JoinedKey(val left: Int, val right: Any?) {
    override fun hashCode(): Int {
        // Enum values hash by their ordinal.
        val rightHash = when (right) {
            is Enum<*> -> right.ordinal
            else -> right?.hashCode() ?: 0
        }
        // For example, left 2 with a null right gives 0 + 2*31 = 62.
        return rightHash + left.hashCode() * 31
    }
}
