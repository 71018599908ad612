// Kotlin's CharSequence searches (kotlin.text) under the name that the app's code calls them by
// (app.functions.Strings); each hands on to kotlin.text.
package app.functions

object Strings {
    /** First index at or after startIndex of any of chars, or -1. */
    @JvmStatic
    fun indexOfAny(text: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int =
        text.indexOfAny(chars, startIndex, ignoreCase)

    /** First (index, string) at or after startIndex of any of strings, or null. */
    @JvmStatic
    fun findAnyOf(text: CharSequence, strings: Collection<String>, startIndex: Int, ignoreCase: Boolean): Pair<Int, String>? =
        text.findAnyOf(strings, startIndex, ignoreCase)

    /** The part of text the range covers. */
    @JvmStatic
    fun substring(text: String, range: IntRange): String = text.substring(range)

    /** The first n characters of text (all of it when shorter). */
    @JvmStatic
    fun take(n: Int, text: String): String = text.take(n)

    /** text followed by other (Kotlin's String.plus; "null" for a null text). */
    @JvmStatic
    fun concat(text: String?, other: Any?): String = text + other

    /** Whether text contains other. */
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
