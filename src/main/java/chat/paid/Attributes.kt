/*
 * Holds per-message bit flags in one mutable Int, plus an optional linked message.
 */
package chat.paid

data class Attributes(
    val messageId: String,
    var flags: Int = 0,
    var message: VelveTraMessage? = null
) {
    fun addFlag(flag: Int) { flags = flags or flag }

    fun hasFlag(flag: Int): Boolean = ( flag and flags ) != 0

    /**
     * Passing false clears every bit of flag; e.g. flags 0b110 with setFlag(0b010, false) leaves
     * 0b100.
     */
    fun setFlag(flag: Int, value: Boolean) { if(value) addFlag(flag) else flags = flags and flag.inv() }
}
