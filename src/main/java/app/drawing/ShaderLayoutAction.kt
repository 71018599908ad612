package app.drawing

import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.Shader
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.Placeable
import app.ui.drawing.SeekListener
import callbacks.ValueCallback2
import java.util.ArrayList

/**
 * kind picks the branch in invoke, and value must hold the type that branch casts it to, or the
 * cast throws ClassCastException.
 */
class ShaderLayoutAction(
    val scale: Float,
    val value: Any?,
    val kind: Int,
) : ValueCallback2 {

    /**
     * Always uses kind 2, so invoke takes the row-layout branch with this list as the items.
     */
    constructor(other: ArrayList<*>, scale: Float) : this(scale, other, 2)

    // 0: fills the canvas with a repeating bitmap, 1: reports drag progress, otherwise lays items out in a row
    override fun invoke(e: Any?): Any {
        when (this.kind) {
            0 -> {
                val scope = e as DrawScope
                // The scale is relative to 50: a scale of 100 gives factor 2, and 25 gives 0.5.
                val factor = this.scale / 50.0f
                val matrix = Matrix()
                matrix.preScale(factor, factor)
                val paint = Paint().asFrameworkPaint()
                paint.isAntiAlias = true
                paint.setShader(BitmapShader((this.value as ImageBitmap).asAndroidBitmap(), Shader.TileMode.REPEAT, Shader.TileMode.REPEAT))
                val canvas = scope.drawContext.canvas
                canvas.nativeCanvas.save()
                // concat combines the scale with the canvas's existing matrix.
                canvas.nativeCanvas.concat(matrix)
                canvas.nativeCanvas.drawPaint(paint)
                canvas.nativeCanvas.restore()
                // Clears the shader so the paint no longer refers to the bitmap after drawing.
                paint.reset()
            }
            1 -> {
                // The drag's start x is taken as a fraction of scale and held to 0..1. With scale
                // 200, an x of 50 gives 0.25 and 300 gives 1.
                val progress = ((e as Offset).x / this.scale).coerceIn(0.0f, 1.0f)
                val listener = this.value as SeekListener?
                if (listener != null) {
                    listener.onPreview(progress)
                }
            }
            else -> {
                val placer = e as Placeable.PlacementScope
                var x = 0
                for (item in this.value as ArrayList<Placeable>) {
                    with(placer) { item.place(x, 0) }
                    // Each advance is truncated to whole pixels. Widths 10 and 15 at scale 1.5
                    // place the items at x 0 and x 15.
                    x += (item.width * this.scale).toInt()
                }
            }
        }
        return Unit
    }
}
