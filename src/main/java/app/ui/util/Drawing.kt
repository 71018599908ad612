package app.ui.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/** Draws the painter over the scope's whole size, tinted with the colour. */
fun drawTinted(scope: DrawScope, painter: Painter, tint: Color) {
    with(painter) { scope.draw(scope.size, colorFilter = ColorFilter.tint(tint)) }
}
