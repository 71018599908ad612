package io.garbebex.valtara.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * A ring that fills clockwise from the top as progress goes from 0 to max: a faint full track
 * under the filled arc. The quiz timer (layout quiz_circular_progressbar) draws its countdown with
 * it.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val strokeWidth = 4 * resources.displayMetrics.density
    private val bounds = RectF()
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressBar.strokeWidth
        color = Color.argb(0x40, 0xFF, 0xFF, 0xFF)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@CircularProgressBar.strokeWidth
        color = Color.WHITE
    }

    var max = 100f
        set(value) {
            field = value
            invalidate()
        }

    /** Clamped to 0..max when drawn. */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidth / 2
        val size = min(width, height).toFloat()
        bounds.set(inset, inset, size - inset, size - inset)
        canvas.drawOval(bounds, trackPaint)
        // With max 0 nothing is filled; 25 of 100 sweeps a quarter turn.
        val fraction = if (max > 0f) progress.coerceIn(0f, max) / max else 0f
        canvas.drawArc(bounds, -90f, 360f * fraction, false, progressPaint)
    }
}
