/*
 * Clips this layout and its children to a rounded rectangle the size of the view. The path is
 * rebuilt in onSizeChanged from the corner radius read once in init. Both draw and dispatchDraw
 * clip to that path inside a save and restore pair, so the clip does not carry over to later
 * drawing on the same canvas.
 */
package io.garbebex.valtara.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import io.garbebex.valtara.R

class RoundedFrameLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val cornerRadius: Float

    private val clipPath = Path()
    private var bounds = RectF()

    init {
        cornerRadius = context.obtainStyledAttributes(
            attrs,
            R.styleable.badgeAttrs
        ).run {
            // The radius falls back to 1 px when the attribute is missing, and the typed array is
            // recycled once the value is read.
            getDimension(R.styleable.badgeAttrs_corner_radius_dp, 1f).also { recycle() }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val checkpoint = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(checkpoint)
    }

    override fun draw(canvas: Canvas) {
        val checkpoint = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(checkpoint)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        bounds = RectF(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        clipPath.close()
    }

}
