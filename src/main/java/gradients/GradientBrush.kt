package gradients

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A search screen's background brush from a gradient's colours, left to right as the member
 * search draws the same gradient.
 */
fun gradientBrush(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
