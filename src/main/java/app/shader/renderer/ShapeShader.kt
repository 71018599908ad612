package app.shader.renderer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import app.shader.ShaderConfig

/**
 * Draws a ShapeImageView's image cut to a shape, over a background fill and under a border. The
 * view hands it the image (sourceDrawable), its size (updateSize) and the bitmap shader it builds
 * from bitmapFromDrawable; subclasses give the shape.
 */
abstract class ShapeShader {
    var bitmapShader: Shader? = null
    val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    var sourceDrawable: Drawable? = null
    var viewWidth = 0
    var viewHeight = 0
    var square = false
    var borderWidth = 0f
    var borderAlpha = 1f
    var borderColor = Color.WHITE
    var backgroundColor = Color.TRANSPARENT
    var radius = 0f
    private var borderColors = IntArray(0)
    private var backgroundColors = IntArray(0)
    private var bitmapWidth = 0
    private var bitmapHeight = 0
    private val shaderMatrix = Matrix()

    /** The area inside the border, where the background and the image are drawn. */
    protected val bounds = RectF()

    open fun configure(config: ShaderConfig) {
        square = config.isSquare
        borderWidth = config.borderWidth
        borderAlpha = config.borderAlpha
        borderColor = config.borderColor
        backgroundColor = config.backgroundColor
        radius = config.radius
        borderColors = config.borderColors.toIntArray()
        backgroundColors = config.backgroundColors.toIntArray()
        borderPaint.strokeWidth = borderWidth
        borderPaint.color = borderColor
        borderPaint.alpha = (borderAlpha * 255).toInt()
        backgroundPaint.color = backgroundColor
        updateGradients()
    }

    /** The image as a bitmap, or null when there is none or it has no size. */
    fun bitmapFromDrawable(): Bitmap? {
        val drawable = sourceDrawable ?: return null
        val bitmap = if (drawable is BitmapDrawable && drawable.bitmap != null) {
            drawable.bitmap
        } else {
            // A plain color has no intrinsic size, so it gets a single pixel.
            val w = if (drawable is ColorDrawable) 1 else drawable.intrinsicWidth
            val h = if (drawable is ColorDrawable) 1 else drawable.intrinsicHeight
            if (w <= 0 || h <= 0) return null
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            }
        }
        bitmapWidth = bitmap.width
        bitmapHeight = bitmap.height
        return bitmap
    }

    open fun updateSize(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        val inset = borderWidth / 2f
        bounds.set(inset, inset, width - inset, height - inset)
        updateGradients()
    }

    fun setBorderGradientColors(colors: IntArray) {
        borderColors = colors
        updateGradients()
    }

    fun setBackgroundGradientColors(colors: IntArray) {
        backgroundColors = colors
        updateGradients()
    }

    /** Draws background, image and border; the image scaled to fill the shape, centred. */
    fun draw(canvas: Canvas, imagePaint: Paint, borderPaint: Paint) {
        bitmapShader?.let { shader ->
            if (bitmapWidth > 0 && bitmapHeight > 0) {
                val scale = maxOf(bounds.width() / bitmapWidth, bounds.height() / bitmapHeight)
                shaderMatrix.setScale(scale, scale)
                shaderMatrix.postTranslate(
                    bounds.left + (bounds.width() - bitmapWidth * scale) / 2f,
                    bounds.top + (bounds.height() - bitmapHeight * scale) / 2f
                )
                shader.setLocalMatrix(shaderMatrix)
            }
        }
        drawShape(canvas, backgroundPaint)
        drawShape(canvas, imagePaint)
        if (borderWidth > 0f) drawShape(canvas, borderPaint)
    }

    /** Draws this shader's shape within bounds with paint. */
    protected abstract fun drawShape(canvas: Canvas, paint: Paint)

    // Two or more colors run as a gradient from top to bottom; fewer keep the plain color.
    private fun updateGradients() {
        borderPaint.shader = if (borderColors.size >= 2 && viewHeight > 0) {
            LinearGradient(0f, 0f, 0f, viewHeight.toFloat(), borderColors, null, Shader.TileMode.CLAMP)
        } else null
        backgroundPaint.shader = if (backgroundColors.size >= 2 && viewHeight > 0) {
            LinearGradient(0f, 0f, 0f, viewHeight.toFloat(), backgroundColors, null, Shader.TileMode.CLAMP)
        } else null
    }
}
