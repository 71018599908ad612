// The string joins that compiled code makes through one helper (strings.StringConcat), each the plain
// concatenation of its parts in the order the message reads.
package strings

object StringConcat {
    @JvmStatic
    fun concatFiveStrings(a: String?, b: String?, c: String?, d: String?, e: String?): String = "$a$b$c$d$e"

    /** prefix + value + suffix. */
    @JvmStatic
    fun concatIntString(value: Int, prefix: String?, suffix: String?): String = "$prefix$value$suffix"

    /** prefix + first + middle + second + suffix. */
    @JvmStatic
    fun joinIntPairWithStrings(first: Int, second: Int, prefix: String?, middle: String?, suffix: String?): String =
        "$prefix$first$middle$second$suffix"
}
