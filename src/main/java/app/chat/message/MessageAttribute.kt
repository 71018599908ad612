/*
 * Holds bit flags and error text; hasFlag is true if any given bit is set.
 */
package app.chat.message

data class MessageAttribute(
    var flags: Int,
    val errorReason: String = ""
) {
    fun hasFlag(flag: Int) = (flags and flag) != 0
}
