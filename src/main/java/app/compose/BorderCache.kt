/*
 * A mutable holder for a border's bitmap, canvas, draw scope and path, each null until assigned.
 */
package app.compose

import D0.d_2
import D0.h_2
import D0.j_2
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

data class BorderCache(
    var imageBitmap: h_2? = null,
    var canvas: d_2? = null,
    var canvasDrawScope: CanvasDrawScope? = null,
    var borderPath: j_2? = null
)
