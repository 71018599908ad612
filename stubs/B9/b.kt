// Compose's Font(resId, weight) under the shrunk name the app's code calls (B9.b.j): a font resource of the given weight.
package B9

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

object b {
    @JvmStatic
    fun j(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
