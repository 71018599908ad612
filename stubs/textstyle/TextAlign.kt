// Compose's TextAlign made from its number under another name that the app's code uses: textalign's.
package textstyle

fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign = textalign.TextAlignment(value)
