// Compose's font weights under the names that the app's code uses (font.FontWeights): emphasis is the semi-bold
// weight (a guess from the name; the callers use it for small badge labels).
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField
    val emphasis: FontWeight = FontWeight.SemiBold
}
