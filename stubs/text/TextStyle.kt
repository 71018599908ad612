// Compose's TextStyle copy in the shrunk form the app's code calls under this name (text.TextStyle.copyWith):
// the one uitext gives (defaults mask bits keep the style's own values).
package text

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import uitext.copyWith

object TextStyle {
    @JvmStatic
    fun copyWith(
        style: androidx.compose.ui.text.TextStyle,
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
    ): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle.copyWith(
        style, color, fontSize, fontWeight, fontStyle, letterSpacing, textDecoration, lineHeight, platformStyle,
        lineHeightStyle, defaults
    )
}
