// Compose's TextStyle.copy in the form that the app's code calls (textstyle.TextStyleSpec.derive): the style with the
// given attributes; a set bit of [defaults] keeps the style's own value (bit 0 colour, 1 font size, 2 weight,
// 3 font style, 7 letter spacing, 12 decoration, 17 line height, 19 platform style, 20 line height style, as
// TextStyle.copy numbers its parameters). Colours and text units are packed in Longs, as Compose holds them.
package textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

object TextStyleSpec {
    private fun unit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    private fun set(defaults: Int, bit: Int) = (defaults and (1 shl bit)) == 0

    @JvmStatic
    fun derive(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        lineHeight: Long,
        platformStyle: PlatformTextStyle?,
        lineHeightStyle: LineHeightStyle?,
        defaults: Int,
    ): TextStyle = style.copy(
        color = if (set(defaults, 0)) Color(color.toULong()) else style.color,
        fontSize = if (set(defaults, 1)) unit(fontSize) else style.fontSize,
        fontWeight = if (set(defaults, 2)) fontWeight else style.fontWeight,
        fontStyle = if (set(defaults, 3)) fontStyle else style.fontStyle,
        letterSpacing = if (set(defaults, 7)) unit(letterSpacing) else style.letterSpacing,
        textDecoration = if (set(defaults, 12)) textDecoration else style.textDecoration,
        lineHeight = if (set(defaults, 17)) unit(lineHeight) else style.lineHeight,
        platformStyle = if (set(defaults, 19)) platformStyle else style.platformStyle,
        lineHeightStyle = if (set(defaults, 20)) lineHeightStyle else style.lineHeightStyle,
    )
}
