/*
 * Groups four optional SpanStyles in fixed slots, so two groups are equal only when each slot
 * holds an equal style or both hold null.
 */
package ui.text

import androidx.compose.ui.text.SpanStyle

class TextStyleGroup constructor(
    val first: SpanStyle?,
    val second: SpanStyle?,
    val third: SpanStyle?,
    val fourth: SpanStyle?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is TextStyleGroup) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false

        return true
    }

    override fun hashCode(): Int {
        // Null slots hash as 0 and each slot is folded in with a 31 multiplier, so swapping two
        // styles changes the hash.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        result = 31 * result + (fourth?.hashCode() ?: 0)
        return result
    }
}
