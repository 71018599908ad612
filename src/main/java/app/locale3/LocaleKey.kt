/*
 * Wraps a Locale so that equality, hashing and toString all go through its language tag.
 */
package app.locale3

import java.util.Locale

class LocaleKey(
    val locale: Locale,
) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleKey) return false
        if (this === other) return true
        // Two different Locale objects count as equal keys whenever their language tags match.
        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int = locale.toLanguageTag().hashCode()

    override fun toString(): String = locale.toLanguageTag()
}
