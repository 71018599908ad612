package apptheme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The app's extra colour and text roles on top of the Material theme, read from the theme's scheme and type scale in
 * the caller's composition. Colours are packed in a Long, as the callers pass them on.
 *
 * GUESS: which Material role each extra role takes is read from the role names only (badge container = primary,
 * badge background = surface variant, primary text = on-surface, muted surface = surface variant, action text =
 * label large; toolbar title, the brand title the home toolbar draws = title medium, the toolbar title's default style
 * in ToolbarComposeKt; a selected chip's background and border = Material's selected filter chip container and the
 * primary colour, the chip label = label large, Material's chip label style).
 */
object AppTheme {
    @JvmStatic
    fun colors(scheme: ColorScheme, composer: Composer): AppColors = AppColors(
        badgeColors = BadgeColors(container = scheme.primary.packed(), background = scheme.surfaceVariant.packed()),
        textColors = TextColors(primary = scheme.onSurface.packed()),
        surfaceColors = SurfaceColors(muted = scheme.surfaceVariant.packed()),
        chipColors = ChipColors(selectedBackground = scheme.secondaryContainer.packed(), selectedBorder = scheme.primary.packed())
    )

    @JvmStatic
    fun typography(typography: Typography, composer: Composer): AppTypography =
        AppTypography(action = typography.labelLarge, toolbarTitle = typography.titleMedium, chipLabel = typography.labelLarge)

    private fun Color.packed(): Long = value.toLong()

    class AppColors(
        val badgeColors: BadgeColors, val textColors: TextColors, val surfaceColors: SurfaceColors, val chipColors: ChipColors
    )

    class BadgeColors(val container: Long, val background: Long)

    class TextColors(val primary: Long)

    class SurfaceColors(val muted: Long)

    class ChipColors(val selectedBackground: Long, val selectedBorder: Long)

    class AppTypography(val action: TextStyle, val toolbarTitle: TextStyle, val chipLabel: TextStyle)
}
