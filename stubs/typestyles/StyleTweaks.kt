// A text style helper under the name that the app's code uses (typestyles.StyleTweaks): emphasize gives the style in
// semi-bold weight (a guess from the name; the callers apply it to section titles).
package typestyles

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object StyleTweaks {
    @JvmStatic
    fun emphasize(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.SemiBold)
}
