// Compose's TextAlign made from its number under the other package name that the app's code uses: textalign's.
package uitextalign

import androidx.compose.ui.text.style.TextAlign

fun TextAlignment(value: Int): TextAlign = textalign.TextAlignment(value)
