// Compose's TextStyle.copy in the form that the app's Java code calls (TextStyleCopy.copy(style, color, fontSize,
// fontWeight, fontStyle, letterSpacing, decoration, lineHeight, platformStyle, lineHeightStyle, defaults)): handed on to text.TextStyle.copyWith (defaults mask bits keep the style's own
// values). fontStyle is taken as Any? (a FontStyle or null) so the JVM name stays plain for Java callers.
package ui.text

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration

object TextStyleCopy {
    @JvmStatic
    fun copy(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: Any?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        lineHeight: Long,
        platformStyle: PlatformTextStyle?,
        lineHeightStyle: LineHeightStyle?,
        defaults: Int
    ): TextStyle = text.TextStyle.copyWith(
        style, color, fontSize, fontWeight, fontStyle as FontStyle?, letterSpacing, textDecoration, lineHeight,
        platformStyle, lineHeightStyle, defaults
    )
}
