/*
 * Draws a rounded rectangle filled with one linear gradient and outlined by a second gradient
 * stroke. While the drawable is disabled, each gradient switches to its disabled colour set. All
 * configuration comes once from a GradientBuilder, and afterwards only mutated and disabled
 * change. onStateChange updates disabled and invalidates; draw then rebuilds both shaders from the
 * current bounds. getConstantState and mutate make copies by feeding the same fields back through
 * GradientBuilder.
 */
package app.gradient

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.Drawable.ConstantState
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape

class GradientBorderDrawable(builder: GradientBuilder) : Drawable() {

    /**
     * Set once mutate has handed out a copy, so later mutate calls return this;
     * DrawableStateWrapper also copies it.
     */
    var mutated = false
    /**
     * True when the last state set lacked 16842910; createGradient reads it to pick the colour
     * set.
     */
    var disabled = false
    val cornerDisableColors: IntArray
    val cornerEnableColors: IntArray
    val cornerRadii: FloatArray
    val paint: Paint
    val shapeDrawable: ShapeDrawable
    val strokeWidth: Float
    val viewDisableColors: IntArray
    val viewEnableColors: IntArray

    init {
        strokeWidth = builder.strokeWidth
        cornerEnableColors = builder.getCornerEnableColors()
        cornerDisableColors = builder.getCornerDisableColors()
        viewEnableColors = builder.getViewEnableColors()
        viewDisableColors = builder.getViewDisableColors()
        cornerRadii = builder.getCornerRadii()
        // RoundRectShape takes the outer radii from cornerRadii; draw also reads indices 0 and 4
        // of the same array.
        shapeDrawable = ShapeDrawable(RoundRectShape(cornerRadii, null, null))
        paint = Paint()
    }

    fun createGradient(enableColors: IntArray, disableColors: IntArray): LinearGradient {
        // Disabled colours apply only when disabled and the set is non-empty. For example, when
        // disabled with an empty cornerDisableColors, the stroke still uses cornerEnableColors.
        val linearGradient = if (disabled && disableColors.isNotEmpty())
            disableColors
        else
            enableColors
        // The gradient runs from the top-left to the bottom-right of the current bounds, with null
        // positions spreading the colours evenly; LinearGradient throws if given fewer than two
        // colours.
        return LinearGradient((bounds.left).toFloat(), (bounds.top).toFloat(), (bounds.right).toFloat(), (bounds.bottom).toFloat(), linearGradient, null as FloatArray?, Shader.TileMode.CLAMP)
    }

    override fun draw(canvas: Canvas) {
        // The fill is drawn before the stroke, so the border paints over the background gradient.
        shapeDrawable.bounds = bounds
        shapeDrawable.paint.shader = createGradient(viewEnableColors, viewDisableColors)
        shapeDrawable.draw(canvas)
        val divisor = 2.0f
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        val width = strokeWidth
        paint.strokeWidth = width
        paint.shader = createGradient(cornerEnableColors, cornerDisableColors)
        // A stroke is centred on its path, so insetting by half the width keeps it inside the
        // bounds; for example, width 4 on bounds 0,0,100,50 gives the rectangle 2,2,98,48.
        var inset = width / divisor
        val rectF = RectF((bounds.left).toFloat() + inset, (bounds.top).toFloat() + inset, (bounds.right).toFloat() - inset, (bounds.bottom).toFloat() - inset)
        inset = strokeWidth / divisor
        // The corner radii shrink by the same half width, x from cornerRadii[0] and y from
        // cornerRadii[4]; for example, radius 12 with width 4 becomes 10.
        canvas.drawRoundRect(rectF, cornerRadii[0] - inset, cornerRadii[4] - inset, paint)
    }

     override fun getConstantState(): ConstantState {
        return DrawableStateWrapper(this)
    }

     override fun getOpacity(): Int {
        return -3
    }

     override fun isStateful(): Boolean {
        // Stateful only when cornerDisableColors is non-empty; a non-empty viewDisableColors alone
        // does not count.
        return cornerDisableColors.isNotEmpty()
    }

     override fun mutate(): Drawable {
        // Returns this if already mutated or if the base mutate returns another object. Otherwise
        // it marks this mutated and returns a new builder copy, or this if build yields null.
        if (mutated || (super.mutate() != this)) {
            return this
        }
        mutated = true
        val builder = GradientBuilder()
        builder.strokeWidth = strokeWidth
        builder.setCornerEnableColors(cornerEnableColors)
        builder.setCornerDisableColors(cornerDisableColors)
        builder.setViewEnableColors(viewEnableColors)
        builder.setViewDisableColors(viewDisableColors)
        builder.setCornerRadii(cornerRadii)
        val built = builder.build()
        return built ?: this
    }

     override fun onStateChange(state: IntArray): Boolean {
        // disabled becomes true whenever 16842910 is absent; returning true only on a real change
        // tells the caller to redraw.
        val contains = state.contains(16842910)
        val disabled = !contains
        if (this.disabled != disabled) {
            this.disabled = disabled
            invalidateSelf()
            return true
        }
        return false
    }

     override fun setAlpha(i: Int) {
        // Alpha and colour filter go to both the fill's ShapeDrawable and the stroke paint, so the
        // two layers stay consistent.
        this.shapeDrawable.alpha = i
        this.paint.alpha = i
    }

     override fun setColorFilter(colorFilter: ColorFilter?) {
        this.shapeDrawable.colorFilter = colorFilter
        this.paint.colorFilter = colorFilter
    }
}
