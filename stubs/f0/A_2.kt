// A stand-in for Material 3's IconButtonDefaults under the short name a shrinker gave it (f0.A_2): b(container,
// content, composer) is iconButtonColors(containerColor, contentColor) with packed-Long colours, handed on to
// buttoncolors.ButtonColorDefaults.colors (the same call under the name Java callers use).
package f0

import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import buttoncolors.ButtonColorDefaults

object A_2 {
    @JvmStatic
    fun b(containerColor: Long, contentColor: Long, composer: Composer): IconButtonColors =
        ButtonColorDefaults.colors(containerColor, contentColor, composer)
}
