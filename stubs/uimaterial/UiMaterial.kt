// Material 3's theme types and card defaults under the names that the app's code uses (uimaterial): ColorPalette,
// TypeScale (as material.* names them), ShapeScale (Shapes); CardStyles.colors and elevation hand on to
// material.CardDefaultsCompat; DialogColors holds an alert dialog's four colours (packed in Longs), as
// AlertDialogContent takes them.
package uimaterial

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer

typealias ColorPalette = material.ColorPalette

typealias TypeScale = material.TypeScale

typealias ShapeScale = androidx.compose.material3.Shapes

object CardStyles {
    @JvmStatic
    fun colors(containerColor: Long, composer: Composer, changed: Int): CardColors =
        material.CardDefaultsCompat.cardColors(containerColor, composer, changed)

    @JvmStatic
    fun elevation(elevation: Float, defaults: Int): CardElevation =
        material.CardDefaultsCompat.cardElevation(elevation, defaults)
}

class DialogColors(
    @JvmField val containerColor: Long,
    @JvmField val iconContentColor: Long,
    @JvmField val titleContentColor: Long,
    @JvmField val textContentColor: Long
)
