package palette

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Color roles beside Material's scheme; loading placeholders take the scheme's surface variant, secondary text its
 * on-surface variant [GUESS: Material's role for secondary text, as the file picker's hint line reads it].
 * The rating screen's roles (accent rings and stars, the offer badge, the error note) take Material's primary,
 * tertiary and error roles, their containers as the light tones [GUESS: no file names their colors].
 * The history cards' type icons sit on [highlight] (gifts, tinted secondary) or [regular] (calls and chats, tinted
 * primary): the containers of those two roles. A selected diamond offer card's border takes the primary role, as its
 * check mark's circle does.
 */
class ExtendedColors(
    val placeholder: ColorRole,
    val text: TextRoles,
    val accent: ToneRoles,
    val offer: ContainerRoles,
    val error: ToneRoles,
    val highlight: ColorRole,
    val regular: ColorRole,
    val selectedOffer: BorderRole
)

class ColorRole(val container: Color)

class BorderRole(val border: Color)

class TextRoles(val secondary: Color)

class ToneRoles(val main: Color, val light: Color)

class ContainerRoles(val container: Color, val content: Color)

fun ColorScheme.extendedColors(): ExtendedColors =
    ExtendedColors(
        ColorRole(surfaceVariant), TextRoles(secondary = onSurfaceVariant),
        accent = ToneRoles(main = primary, light = primaryContainer),
        offer = ContainerRoles(container = tertiaryContainer, content = onTertiaryContainer),
        error = ToneRoles(main = error, light = errorContainer),
        highlight = ColorRole(secondaryContainer),
        regular = ColorRole(primaryContainer),
        selectedOffer = BorderRole(border = primary)
    )

/** The same roles, for callers passing the scheme (the rating screen's form). */
@JvmName("extendedColorsOf")
fun extendedColors(scheme: ColorScheme): ExtendedColors = scheme.extendedColors()
