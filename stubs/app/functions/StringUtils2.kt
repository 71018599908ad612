// Kotlin's string helpers (kotlin.text) under the name that the app's code calls them by
// (app.functions.StringUtils2), static for the Java callers; each hands on to kotlin.text.
package app.functions

object StringUtils2 {
    @JvmStatic
    fun startsWith(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun endsWith(s: String, suffix: String, ignoreCase: Boolean): Boolean = s.endsWith(suffix, ignoreCase)

    @JvmStatic
    fun equals(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

    @JvmStatic
    fun equalsIgnoreCase(a: String?, b: String?, ignoreCase: Boolean): Boolean = a.equals(b, ignoreCase)

    /** Every occurrence of old, as String.replace. */
    @JvmStatic
    fun replace(s: String, old: String, new: String): String = s.replace(old, new)

    @JvmStatic
    fun replaceChar(s: String, old: Char, new: Char): String = s.replace(old, new)

    @JvmStatic
    fun toIntOrNull(s: String): Int? = s.toIntOrNull()

    @JvmStatic
    fun parseIntOrNull(s: String): Int? = s.toIntOrNull()

    /** The prefix followed by the value, as a string template joins them. */
    @JvmStatic
    fun formatPrice(value: Int, prefix: String): String = prefix + value
}
