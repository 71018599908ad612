/*
 * Draws a horizontal position indicator: a dot at each end of the view and a gradient rounded
 * thumb centred at the fraction position of the width. attachToRecyclerView registers updateAction
 * as a scroll listener on the list. Every draw recomputes the thumb's place from the current width
 * and height, so only position needs to change between frames.
 */
package io.menu.internal.ui.view

import app.selveren.ScrollDispatcher
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ProductCenterIndicatorView(
    context: Context,
    attrs: AttributeSet?
) : View(
    context,
    attrs,
    0
) {
    /**
     * Fraction of the width where the thumb's centre sits, starting centred; onDraw clamps the
     * thumb inside the view. With width 300 and thumbWidth 60, 0.5 gives left 120, while 1.0 gives
     * 270, clamped to maxLeft 240.
     */
    var position = 0.5f

    val backgroundPaint = Paint(1).apply {
        style = Paint.Style.FILL
        setColor(Color.parseColor("#D9D9D9"))
    }

    val thumbPaint = Paint(1).apply {
        style = Paint.Style.FILL
    }

    val bounds = RectF()

    /**
     * Read once at construction, in pixels; the thumb's corner radius reuses the dot radius.
     */
    val dotRadius = resources.getDimensionPixelSize(2131165427).toFloat()
    val thumbWidth = resources.getDimensionPixelSize(2131165195).toFloat()
    val thumbHeight = resources.getDimensionPixelSize(2131165671).toFloat()
    val cornerRadius = dotRadius

    val startColor = Color.parseColor("#DDA36A")
    val centerColor = Color.parseColor("#F45698")
    val endColor = Color.parseColor("#D45BFF")

    val updateAction = ScrollDispatcher(this, 4)

    /** Follows [recyclerView]'s horizontal scroll: updateAction moves the thumb on every scroll. */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(updateAction)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bounds.left = 0f
        bounds.top = 0f
        bounds.right = dotRadius * 2f
        bounds.bottom = dotRadius * 2f
        canvas.drawOval(bounds, this.backgroundPaint)
        // The right dot mirrors the left one, its box ending at the view's right edge.
        bounds.left = width - dotRadius * 2f
        bounds.top = 0f
        bounds.right = width.toFloat()
        bounds.bottom = dotRadius * 2f
        canvas.drawOval(bounds, this.backgroundPaint)
        // The gradient spans the current width, so it is rebuilt on each draw rather than once.
        thumbPaint.setShader(
            LinearGradient(
                0f, 0f, width.toFloat(), 0f,
                intArrayOf(startColor, centerColor, endColor),
                null, Shader.TileMode.CLAMP
            )
        )
        val maxLeft = width.toFloat() - thumbWidth
        var left = width * position - thumbWidth / 2f
        left = if (left > maxLeft) {
            maxLeft
        } else {
            if (left < 0f) 0f else left
        }
        // Centres the thumb vertically; a thumb taller than the view gives a negative top.
        val top = (height - thumbHeight) / 2f
        val right = left + thumbWidth
        val bottom = top + thumbHeight
        bounds.left = left
        bounds.top = top
        bounds.right = right
        bounds.bottom = bottom
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, this.thumbPaint)
    }
}
