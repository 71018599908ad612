package app.functions

/**
 * Text helpers that the app's Java and Kotlin code share.
 */
object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNullOrEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    /** Whether part occurs anywhere in text. */
    @JvmStatic
    fun matchesPart(text: CharSequence, part: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(part, ignoreCase)

    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean =
        text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun endsWith(text: String, suffix: String): Boolean = text.endsWith(suffix)

    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    /** The text left-padded with zeros to the given length. */
    @JvmStatic
    fun padStart(length: Int, text: String): String = text.padStart(length, '0')

    /** What current adds after before: current without the before text at its start. */
    @JvmStatic
    fun changedText(before: String, current: String): String = current.removePrefix(before)

    @JvmStatic
    fun indexOfText(text: CharSequence, other: String, startIndex: Int, flags: Int): Int =
        text.indexOf(other, startIndex)

    @JvmStatic
    fun indexOfChar(text: CharSequence, char: Char, startIndex: Int, flags: Int): Int =
        text.indexOf(char, startIndex)

    /** The text without the characters from start (inclusive) to end (exclusive). */
    @JvmStatic
    fun removeRange(start: Int, end: Int, text: String): String = text.removeRange(start, end)

    /** The base url followed by the path. */
    @JvmStatic
    fun joinUrl(baseUrl: String, path: String): String = baseUrl + path
}
