// The font weight the app's code reads under this shrunk-renamed name (text.TextAlignment.standard: it stands in a
// TextStyle copy's font-weight slot): the standard weight, FontWeight.Normal [GUESS: "standard" read as normal].
package text

import androidx.compose.ui.text.font.FontWeight

object TextAlignment {
    @JvmField
    val standard: FontWeight = FontWeight.Normal
}
