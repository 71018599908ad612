package palette

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Color roles beside Material's scheme; loading placeholders take the scheme's surface variant, secondary text its
 * on-surface variant [GUESS: Material's role for secondary text, as the file picker's hint line reads it].
 */
class ExtendedColors(val placeholder: ColorRole, val text: TextRoles)

class ColorRole(val container: Color)

class TextRoles(val secondary: Color)

fun ColorScheme.extendedColors(): ExtendedColors =
    ExtendedColors(ColorRole(surfaceVariant), TextRoles(secondary = onSurfaceVariant))
