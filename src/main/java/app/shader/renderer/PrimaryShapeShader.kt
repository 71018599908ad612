package app.shader.renderer

import android.graphics.Canvas
import android.graphics.Paint

/**
 * The shape of shader type 1: the whole view as a rectangle with corners of the configured radius.
 */
class PrimaryShapeShader : ShapeShader() {
    override fun drawShape(canvas: Canvas, paint: Paint) {
        canvas.drawRoundRect(bounds, radius, radius, paint)
    }
}
