// Compose's TextAlign made from its number under the name that the app's code uses (textalign.TextAlignment):
// 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end, as TextAlign numbers them.
package textalign

import androidx.compose.ui.text.style.TextAlign

fun TextAlignment(value: Int): TextAlign = TextAlign.values().getOrElse(value - 1) { TextAlign.Unspecified }
