package io.garbebex.valtara.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * Draws a ring around a speaker's avatar and, while the speaker's volume is above a threshold,
 * waves that spread from the ring outwards by up to baseRadius and fade as they go.
 */
class VolumeIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * One spreading wave: progress runs from 0 to limit, where 1 is the full baseRadius.
     */
    class Wave(var progress: Float, val limit: Float)

    class Waves {
        val items = ArrayList<Wave>()
    }

    /**
     * How far, in pixels, a wave may travel beyond the ring.
     */
    val baseRadius: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics
    )

    val waves = Waves()

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
        color = Color.WHITE
    }

    private val bounds = RectF()

    /**
     * A wave starts only above MIN_VOLUME, and not before the previous one has spread by
     * SPAWN_GAP, so loud speech gives a train of waves and silence lets them die out.
     */
    fun setVolume(volume: Float) {
        if (volume > MIN_VOLUME) {
            val last = waves.items.lastOrNull()
            if (last == null || last.progress >= SPAWN_GAP) {
                // Louder speech sends a wave further, e.g. 0.6 spreads over 80% of baseRadius.
                waves.items.add(Wave(0f, 0.5f + volume.coerceAtMost(1f) / 2f))
            }
        }
        postInvalidateOnAnimation()
    }

    fun drawRing(canvas: Canvas, bounds: RectF, radius: Float, alpha: Float) {
        paint.alpha = (alpha.coerceIn(0f, 1f) * 255).toInt()
        canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        val offset = bounds.right / 2f - baseRadius
        drawRing(canvas, bounds, offset, 1.0f)
        for (wave in ArrayList(waves.items)) {
            drawRing(canvas, bounds, baseRadius * wave.progress + offset, 1 - wave.progress / wave.limit)
        }
        // Each frame moves every wave on and drops those that reached their limit.
        waves.items.forEach { it.progress += STEP }
        waves.items.removeAll { it.progress >= it.limit }
        if (waves.items.isNotEmpty()) postInvalidateOnAnimation()
    }

    private companion object {
        const val MIN_VOLUME = 0.1f
        const val SPAWN_GAP = 0.35f
        const val STEP = 0.03f
    }
}
