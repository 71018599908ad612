// Compose foundation's BorderStroke under the name that the app's code uses (uiborder.StrokeBorder);
// StrokeBorder(width, brush) takes the width in dp as a Float.
package uiborder

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

typealias StrokeBorder = BorderStroke

fun StrokeBorder(width: Float, brush: Brush): BorderStroke = BorderStroke(Dp(width), brush)
