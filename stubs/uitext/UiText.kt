// Compose text types under the names that the app's code uses (uitext): TextStyling is TextStyle, PlatformStyle is
// PlatformTextStyle, TextRanges.zero is TextRange.Zero. TextStyling.copyWith is TextStyle's copy in the shrunk form
// the callers pass it (style, colour, font size, weight, font style, letter spacing, decoration, line height,
// platform style, line height style, defaults mask): a set mask bit keeps the style's own value (bits as copy
// numbers its parameters: 0 colour, 1 font size, 2 weight, 3 font style, 7 letter spacing, 12 decoration,
// 17 line height, 19 platform style, 20 line height style). TextUnit's packed constructor is internal to Compose,
// hence the suppression.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package uitext

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

typealias TextStyling = TextStyle

typealias PlatformStyle = PlatformTextStyle

object TextRanges {
    val zero: TextRange = TextRange.Zero
}

fun TextStyle.Companion.copyWith(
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
    defaults: Int
): TextStyle = style.copy(
    color = if ((defaults and 1) != 0) style.color else Color(color.toULong()),
    fontSize = if ((defaults and 2) != 0) style.fontSize else TextUnit(fontSize),
    fontWeight = if ((defaults and 4) != 0) style.fontWeight else fontWeight,
    fontStyle = if ((defaults and 8) != 0) style.fontStyle else fontStyle,
    letterSpacing = if ((defaults and 0x80) != 0) style.letterSpacing else TextUnit(letterSpacing),
    textDecoration = if ((defaults and 0x1000) != 0) style.textDecoration else textDecoration,
    lineHeight = if ((defaults and 0x20000) != 0) style.lineHeight else TextUnit(lineHeight),
    platformStyle = if ((defaults and 0x80000) != 0) style.platformStyle else platformStyle,
    lineHeightStyle = if ((defaults and 0x100000) != 0) style.lineHeightStyle else lineHeightStyle
)
