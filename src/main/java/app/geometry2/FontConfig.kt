/*
 * Holds three typefaces and estimates how much room a tab label needs. measureTextWidth returns
 * null unless fixWrapContentTypeface is set. Otherwise it adds the text width, the font's leading,
 * minus its ascent, and padding.
 */
package app.geometry2

import android.graphics.Paint
import android.graphics.Typeface

data class FontConfig(
    val defaultTypeface: Typeface,
    val selectedTypeface: Typeface,
    val fixWrapContentTypeface: Typeface?
) {

    fun measureTextWidth(
        text: String,
        textSize: Float,
        padding: Int,
    ): Float? {
        val fixWrapContentTypeface = fixWrapContentTypeface ?: return null
        val paint = Paint().apply { this.textSize = textSize; this.typeface = fixWrapContentTypeface }
        // Read after the typeface is set, so the height terms follow the fix-wrap-content typeface.
        val fontMetrics = paint.fontMetrics
        return paint.run {
            this.typeface = fixWrapContentTypeface
            // Ascent is negative, so subtracting it adds its size. Example: width 40, leading 2,
            // ascent −12, padding 8 gives 62.
            this.measureText(text) + fontMetrics.leading - fontMetrics.ascent + padding
        }
    }

    /**
     * Labelled Font, not FontConfig.
     */
    override fun toString(): String =
        "Font(default=$defaultTypeface, selected=$selectedTypeface, fixWrapContent=$fixWrapContentTypeface)"
}
