/*
 * Draws an image over a rounded-rectangle background and clips the image to the same rounded
 * shape. The constructor reads the radius and the background colour from XML. onDraw is final, so
 * subclasses cannot replace it; it paints the background, then sets the clip, then lets the image
 * view draw.
 */
package io.garbebex.valtara.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import io.garbebex.valtara.R

open class RoundedImageView : AppCompatImageView {

    private val clipPath = Path()
    private val backPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setBackColor(color: Int) {
        backPaint.color = color
        invalidate()
    }

    var corners: Int

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ): super(context, attrs, 0) {
        // With no corner attribute the radius is densityDpi / 160 × 2 pixels; for example, 480 dpi
        // gives 6 px.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.chipAttrs)
        // Defaults to 2dp
        corners = attributes.getDimensionPixelOffset(
            R.styleable.chipAttrs_corner_radius_dp,
            (resources.displayMetrics.densityDpi.toFloat() / 160 * 2).toInt()
        )
        backPaint.color = attributes.getColor(R.styleable.chipAttrs_back_color, Color.TRANSPARENT)
        attributes.recycle()
    }

    final override fun onDraw(canvas: Canvas) {
        // The path is rebuilt on every draw from the current width and height, so the clip always
        // matches the view's current size.
        clipPath.reset()
        // The background is drawn before the clip is set, so the clip limits only the image that
        // super.onDraw draws.
        canvas.drawRoundRect(
            0F, 0f,
            width.toFloat(),
            height.toFloat(),
            corners.toFloat(),
            corners.toFloat(),
            backPaint
        )
        clipPath.addRoundRect(
            0F, 0f,
            width.toFloat(),
            height.toFloat(),
            corners.toFloat(),
            corners.toFloat(),
            Path.Direction.CW
        )
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

}
