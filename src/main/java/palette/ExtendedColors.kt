package palette

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Color roles beside Material's scheme; loading placeholders take the scheme's surface variant. */
class ExtendedColors(val placeholder: ColorRole)

class ColorRole(val container: Color)

fun ColorScheme.extendedColors(): ExtendedColors = ExtendedColors(ColorRole(surfaceVariant))
