/*
 * Draws a bitmap into a new bitmap of the target size with rounded corners. The target size comes
 * from the requested Size, or from scaling the input when a side is not in pixels. The input is
 * scaled to fill that target, centred, and painted through a shader clipped by a rounded path. One
 * radius serves all four corners, and the key built from it lets the base class compare instances.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import app.support.utils.AppUtils
import app.ui.support2.AppUiUtils
import coil3.size.Scale
import coil3.size.Dimension
import coil3.size.Size

class RoundedCornersTransformation(
    radius: Float
) : BitmapTransformation() {

    /**
     * All four corners take the same radius. Keeping separate fields lets the key and the radii
     * array list each corner.
     */
    private val topLeft = radius
    private val topRight = radius
    private val bottomRight = radius
    private val bottomLeft = radius
    private val key: String

    init {
        // A negative radius fails here, before the key is built.
        require(topLeft >= 0 && topRight >= 0 && bottomRight >= 0 && bottomLeft >= 0) { "All radii must be >= 0." }
        // For example, a radius of 8 gives a key ending in -8.0,8.0,8.0,8.0.
        key = RoundedCornersTransformation::class.qualifiedName + "-" + topLeft + "," + topRight + "," + bottomRight + "," + bottomLeft
    }

    override fun key(): String {
        return key
    }

    override fun transform(input: Bitmap, size: Size): Bitmap {
        val width: Int
        val height: Int
        when (size) {
            // Size.ORIGINAL keeps the input's own width and height.
            Size.ORIGINAL -> {
                width = input.width
                height = input.height
            }
            else -> {
                val dstWidth = size.width
                val dstHeight = size.height
                if (dstWidth is Dimension.Pixels && dstHeight is Dimension.Pixels) {
                    width = dstWidth.px
                    height = dstHeight.px
                } else {
                    // A side that is not in pixels is passed as Int.MIN_VALUE. The single factor
                    // returned then scales both sides of the input.
                    val multiplier = AppUiUtils.computeScaleFactor(
                        srcWidth = input.width,
                        srcHeight = input.height,
                        dstWidth = if (dstWidth is Dimension.Pixels) dstWidth.px else Int.MIN_VALUE,
                        dstHeight = if (dstHeight is Dimension.Pixels) dstHeight.px else Int.MIN_VALUE,
                        scale = Scale.FILL
                    )
                    // For example, a 200x100 input with a factor of 0.5 gives a 100x50 target.
                    width = AppUtils.roundDoubleToInt(input.width * multiplier)
                    height = AppUtils.roundDoubleToInt(input.height * multiplier)
                }
            }
        }

        // An input with no config is drawn as ARGB_8888.
        val config = input.config ?: Bitmap.Config.ARGB_8888
        val output = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(output)
        // Clearing to transparent keeps the area outside the rounded path see-through.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // The factor is worked out again from the final width and height. In the pixel case the
        // target's ratio can differ from the input's.
        val multiplier = AppUiUtils.computeScaleFactor(
            srcWidth = input.width,
            srcHeight = input.height,
            dstWidth = width,
            dstHeight = height,
            scale = Scale.FILL
        ).toFloat()

        // Centres the scaled image on the target. For example, a 200x100 input in a 100x100 target
        // at factor 1.0 gives dx of -50, which crops 50 px from each side.
        val matrix = Matrix().apply {
            val dx = (width - (input.width * multiplier)) / 2
            val dy = (height - (input.height * multiplier)) / 2
            setTranslate(dx, dy)
            preScale(multiplier, multiplier)
        }

        // CLAMP repeats the edge pixels anywhere the scaled image does not cover.
        val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            setLocalMatrix(matrix)
        }

        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            this.shader = shader
        }

        // Each corner takes an x radius and a y radius, and here both are equal.
        val radii = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomLeft, bottomLeft,
            bottomRight, bottomRight
        )

        // The path spans the whole canvas, so only the corners are cut away.
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        val path = Path()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)

        return output
    }
}
