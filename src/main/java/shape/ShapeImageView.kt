/*
 * Provides an ImageView that hands its shaped drawing to a pluggable ShapeShader. applySelector
 * builds a config, createShader chooses a renderer by shaderType and configures it, and
 * applyShader stores it and sizes it. The image setters clear the renderer's cached BitmapShader,
 * so onDraw rebuilds it lazily from the current drawable. It falls back to plain ImageView drawing
 * when there is no usable bitmap or no size yet. The styling setters write each value to both the
 * renderer field and its Paint, then invalidate.
 */
package shape

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import app.shader.ShaderConfig
import app.shader.ShaderConfigProvider
import app.shader.renderer.ShapeShader
import app.shader.renderer.PrimaryShapeShader
import app.shader.renderer.SecondaryShapeShader
import app.shader.renderer.DefaultShapeShader

/**
 * The shader must be assigned through applyShader or applySelector before the first measure, size
 * change, draw, setImageBitmap or setImageResource, or the lateinit access throws.
 */
abstract class ShapeImageView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : AppCompatImageView(context, attrs, defStyleAttr) {

    internal lateinit var shader: ShapeShader

    internal lateinit var defaultConfig: ShaderConfig

    internal var selector: ShaderConfigProvider? = null

    override fun onDraw(canvas: Canvas) {
        val renderer = shader
        val shader = renderer.bitmapShader
        val paint = renderer.bitmapPaint

        // The shader is rebuilt only after an image setter or createShader has cleared it, so
        // repeated draws reuse one BitmapShader.
        if (shader == null) {
            val drawableAsBitmap: Bitmap? = renderer.bitmapFromDrawable()

            // A missing or zero-sized bitmap leaves bitmapShader null, so the first when branch
            // draws normally instead.
            if (drawableAsBitmap != null && drawableAsBitmap.width > 0 && drawableAsBitmap.height > 0) {
                renderer.bitmapShader = BitmapShader(drawableAsBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                paint.shader = renderer.bitmapShader
            }
        }

        when {
            renderer.bitmapShader == null -> {
                super.onDraw(canvas)
            }
            // The size stays non-positive until onSizeChanged or applyShader passes a real size,
            // for example when applyShader runs before layout with width 0.
            renderer.viewWidth <= 0 || renderer.viewHeight <= 0 -> {
                super.onDraw(canvas)
            }
            else -> {
                renderer.draw(canvas, paint, renderer.borderPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec makes the height follow the width. An exact
        // 100 dp width therefore measures as 100 by 100.
        if (shader.square) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        shader.updateSize(w, h)
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)

        shader.let {
            // `drawable` is read after super runs, so it holds the drawable ImageView made from
            // the bitmap, or null for a null bitmap.
            it.sourceDrawable = drawable
            it.bitmapShader = null
            it.bitmapPaint.shader = null
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)

        // ImageView's constructor can call setImageDrawable for a src attribute before any shader
        // is assigned, so this returns early in that case.
        if (!::shader.isInitialized) return
        shader.let {
            it.sourceDrawable = drawable
            it.bitmapShader = null
            it.bitmapPaint.shader = null
        }
    }

    override fun setImageResource(@DrawableRes resId: Int) {
        super.setImageResource(resId)

        shader.let {
            it.sourceDrawable = drawable
            it.bitmapShader = null
            it.bitmapPaint.shader = null
        }
    }

    fun setSquare(square: Boolean) {
        shader.square = square
        invalidate()
    }

    fun getBorderWidth(): Float = shader.borderWidth

    fun setBorderWidth(width: Float) {
        shader.borderWidth = width
        shader.borderPaint.strokeWidth = width
        invalidate()
    }

    fun getBorderAlpha(): Float = shader.borderAlpha

    fun setBorderAlpha(alpha: Float) {
        shader.borderAlpha = alpha
        // Converts a 0 to 1 fraction to Paint's 0 to 255 scale. For example, 0.5 gives 127 after
        // truncation.
        shader.borderPaint.alpha = (alpha * 255).toInt()
        invalidate()
    }

    fun setBackgroundShapeColor(color: Int) {
        shader.let {
            it.backgroundColor = color
            it.backgroundPaint.color = color
        }
        invalidate()
    }

    fun setBorderColor(color: Int) {
        shader.let {
            it.borderColor = color
            it.borderPaint.color = color
        }
        invalidate()
    }

    fun setBorderGradientColor(colors: IntArray) {
        shader.setBorderGradientColors(colors)
        invalidate()
    }

    fun setBackgroundShapeGradientColor(colors: IntArray) {
        shader.setBackgroundGradientColors(colors)
        invalidate()
    }

    fun applySelector(selector: ShaderConfigProvider) {
        this.selector = selector
        val config = selector.build(context)
        val shader = createShader(config)
        applyShader(shader)
    }

    fun applyShader(shader: ShapeShader) {
        this.shader = shader
        shader.updateSize(width, height)
        invalidate()
    }

    /**
     * Type 1 gives PrimaryShapeShader, type 2 gives SecondaryShapeShader, and any other value
     * gives DefaultShapeShader. If an image is already set, it is copied in, so a renderer swapped
     * in later still draws the current image.
     */
    fun createShader(config: ShaderConfig): ShapeShader =
        when (config.shaderType) {
            1 -> PrimaryShapeShader()
            2 -> SecondaryShapeShader()
            else -> DefaultShapeShader()
        }.apply {
            configure(config)
            if (drawable != null) {
                sourceDrawable = drawable
                bitmapShader = null
                bitmapPaint.shader = null
            }
        }

}
