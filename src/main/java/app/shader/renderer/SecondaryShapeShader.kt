package app.shader.renderer

import android.graphics.Canvas
import android.graphics.Paint

/**
 * The shape of shader type 2: an oval filling the view, so a non-square view gives an ellipse.
 */
class SecondaryShapeShader : ShapeShader() {
    override fun drawShape(canvas: Canvas, paint: Paint) {
        canvas.drawOval(bounds, paint)
    }
}
