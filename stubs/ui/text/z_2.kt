// A stand-in for Compose's SpanStyle constructor with its defaults mask under the short name a shrinker gave it
// (ui.text.z_2), as Java code calls it: colour, font size, weight, style, synthesis, family, feature settings, letter
// spacing, baseline shift, geometric transform, locale list, background, decoration, shadow, then the mask (a set bit:
// that argument takes its default); font style, synthesis and baseline shift are taken untyped (value classes, which Java can't name). Colours are packed Longs, units packed TextUnits; `style` is the served SpanStyle.
package ui.text

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

class z_2(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Any?,
    fontSynthesis: Any?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: Any?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Long,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    defaults: Int
) {
    val style: androidx.compose.ui.text.SpanStyle = androidx.compose.ui.text.SpanStyle(
        color = if ((defaults and 1) != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = textUnit(fontSize, (defaults and 2) != 0),
        fontWeight = fontWeight,
        fontStyle = fontStyle as FontStyle?,
        fontSynthesis = fontSynthesis as FontSynthesis?,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = textUnit(letterSpacing, (defaults and 128) != 0),
        baselineShift = baselineShift as BaselineShift?,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = if ((defaults and 2048) != 0) Color.Unspecified else Color(background.toULong()),
        textDecoration = textDecoration,
        shadow = shadow
    )

    /** A packed TextUnit: the type in bits 32-39 (1 sp, 2 em), the value's float bits below. */
    private fun textUnit(packed: Long, isDefault: Boolean): TextUnit {
        if (isDefault) return TextUnit.Unspecified
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }
}
