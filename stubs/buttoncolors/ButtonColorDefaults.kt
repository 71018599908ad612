// Material 3's IconButtonDefaults.iconButtonColors under the name the app's code calls (buttoncolors.ButtonColorDefaults),
// as Java calls it with the composer: colors(container, content, composer) gives the icon button's colours with that
// container and content colour (packed Longs), as iconButtonColors(containerColor, contentColor) does: the disabled
// container transparent (its default), the disabled content the content colour at 38% alpha. DEFAULT: the colours'
// default marker (0).
package buttoncolors

import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object ButtonColorDefaults {
    @JvmField
    val DEFAULT: Int = 0

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun colors(containerColor: Long, contentColor: Long, composer: Composer): IconButtonColors {
        val content = Color(contentColor.toULong())
        return IconButtonColors(
            containerColor = Color(containerColor.toULong()),
            contentColor = content,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = content.copy(alpha = 0.38f)
        )
    }
}
