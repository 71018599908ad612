package app.shader.renderer

import android.graphics.Canvas
import android.graphics.Paint

/**
 * The shape of shader type 0 (and any unknown type): a circle centred in the view, as wide as the
 * shorter side.
 */
class DefaultShapeShader : ShapeShader() {
    override fun drawShape(canvas: Canvas, paint: Paint) {
        val r = minOf(bounds.width(), bounds.height()) / 2f
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), r, paint)
    }
}
