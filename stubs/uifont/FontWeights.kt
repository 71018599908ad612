// Compose's font weights under the names that the app's code uses (uifont.FontWeights): each is FontWeight's own.
package uifont

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField
    val medium: FontWeight = FontWeight.Medium

    @JvmField
    val semiBold: FontWeight = FontWeight.SemiBold

    @JvmField
    val bold: FontWeight = FontWeight.Bold
}
