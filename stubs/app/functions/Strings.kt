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
}
