package ui.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import font.FontFamilyResolver
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

/**
 * Input used to compute the layout of a text
 *
 * @param text Text to be laid out
 * @param style Style applied to the text
 * @param placeholders Placeholders in the text
 * @param maxLines Maximum amount of lines
 * @param softWrap Whether lines are wrapped
 * @param overflow How overflowing text is handled
 * @param density Density used for the layout
 * @param layoutDirection Layout direction used for the layout
 * @param fontFamilyResolver Resolver for the font families used in the style
 * @param constraints Constraints required to lay out the text
 */
class TextLayoutInput constructor(
    val text: AnnotatedString,
    val style: TextStyle,
    val placeholders: List<*>,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val density: Density,
    val layoutDirection: LayoutDirection,
    val fontFamilyResolver: FontFamilyResolver,
    val constraints: Constraints
) {
    /**
     * Two inputs are equal only when all ten fields match. For placeholders, the list order
     * counts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is TextLayoutInput) return false

        if (text != other.text) return false
        if (style != other.style) return false
        if (placeholders != other.placeholders) return false
        if (maxLines != other.maxLines) return false
        if (softWrap != other.softWrap) return false
        if (overflow != other.overflow) return false
        if (density != other.density) return false
        if (layoutDirection != other.layoutDirection) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        if (constraints != other.constraints) return false

        return true
    }

    /**
     * This uses the same fields as equals, so equal inputs hash alike. Any field added to equals
     * must be added here too.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + placeholders.hashCode()
        result = 31 * result + maxLines.hashCode()
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + overflow.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        result = 31 * result + constraints.hashCode()
        return result
    }

    override fun toString(): String {
        // Overflow is printed by name for 1, 2 and 3. Any other value prints "Invalid" instead of
        // failing.
        return "TextLayoutInput(text=$text, " +
                "style=$style, " +
                "placeholders=$placeholders, " +
                "maxLines=$maxLines, " +
                "softWrap=$softWrap, " +
                "overflow=${
                    when (overflow) {
                        1 -> "Clip"
                        2 -> "Ellipsis"
                        3 -> "Visible"
                        else -> "Invalid"
                    }
                }, " +
                "density=$density, " +
                "layoutDirection=$layoutDirection, " +
                "fontFamilyResolver=$fontFamilyResolver, " +
                "constraints=$constraints)"
    }
}
