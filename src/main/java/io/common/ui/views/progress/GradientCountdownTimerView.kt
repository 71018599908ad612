/*
 * Draws a circular countdown: a background ring, a thin stroke ring, a gradient arc that sweeps
 * clockwise from the top, and the remaining time centred inside. Calling setTime(Long) stores the
 * duration and sets the label. startCountdown then starts a FinishCountdown, which receives this
 * view and onFinish, and a ValueAnimator that sweeps progress from 0 to 360 degrees over that same
 * duration. Styled attributes read in init configure the paints. The gradient shader is rebuilt on
 * every size change, and the text paint is rebuilt on measure and on each setTime.
 */
package io.common.ui.views.progress

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.graphics.toColorInt
import app.countdown.FinishCountdown
import app.countdown.PaintConfig
import app.ui.bindingmap.StyleableAttrIds
import utils.DrawableUtils
import kotlin.math.roundToInt

class GradientCountdownTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs) {

    private var durationMillis: Long = 0
    private var countDownTimer: FinishCountdown? = null
    private var animator: ValueAnimator? = null
    /**
     * In Android arc angles, 0 is at three o'clock and angles grow clockwise, so -90 starts the
     * sweep at twelve o'clock.
     */
    private val startAngle = -90f
    /**
     * Holds a sweep angle in degrees from 0 to 360, not a fraction; onDraw passes it straight to
     * drawArc.
     */
    var progress: Float = 0f
    private var timeText: String = ""

    /**
     * Captured once from paddingTop in init and used by onDraw as the inset on all four sides of
     * the arc rectangle.
     */
    private val basePadding: Int

    private val thumbPaint: Paint by lazy {
        Paint().apply {
            this.style = Paint.Style.STROKE
            this.strokeCap = Paint.Cap.ROUND
            this.isAntiAlias = true
            // Because the paint is lazy, it reads strokeWidth on first use (onSizeChanged or
            // onDraw), after init has applied the styled value. Later changes to strokeWidth do
            // not reach it.
            this.strokeWidth = this@GradientCountdownTimerView.strokeWidth
        }
    }

    private val thumbStrokePaint: Paint by lazy {
        Paint().apply {
            this.style = Paint.Style.STROKE
            this.strokeCap = Paint.Cap.ROUND
            this.isAntiAlias = true
            color = Color.WHITE
        }
    }

    private val bgPaint: Paint by lazy {
        Paint().apply {
            this.style = Paint.Style.STROKE
            this.strokeCap = Paint.Cap.ROUND
            this.isAntiAlias = true
        }
    }

    private var gradientStartColor = "#DA38EE".toColorInt()
    private var gradientEndColor = "#F1A571".toColorInt()

    /**
     * Sets a 14sp default converted to pixels with the system scaled density. Init may replace it
     * from attributes.
     */
    private var textSize = (14f * Resources.getSystem().displayMetrics.scaledDensity)
    private var textColor = Color.WHITE
    /**
     * Built during field initialisation, before init reads the styled colour and size, so it
     * starts with the defaults. onMeasure and setTime rebuild it with the styled values.
     */
    private var textPaint: Paint = getTextPaint()

    var strokeWidth = DrawableUtils.dpToPx(6)
    private var showMinutes = true

    init {
        basePadding = paddingTop

        // Each attribute index feeds the field it is assigned to here. The second argument of each
        // getter is the fallback when the attribute is absent.
        context.obtainStyledAttributes(attrs, StyleableAttrIds.sliderAttrIds, 0, 0).apply {
            textColor = getColor(
                3,
                Color.WHITE
            )
            showMinutes = getBoolean(7, true)
            bgPaint.color = getColor(
                0,
                "#66000000".toColorInt()
            )
            thumbStrokePaint.color = getColor(
                4,
                "#4DFFFFFF".toColorInt()
            )
            gradientStartColor = getColor(
                2,
                "#DA38EE".toColorInt()
            )
            gradientEndColor = getColor(
                1,
                "#F1A571".toColorInt()
            )

            this@GradientCountdownTimerView.textSize = getDimension(
                5,
                this@GradientCountdownTimerView.textSize
            )

            this@GradientCountdownTimerView.strokeWidth = getDimension(
                6,
                this@GradientCountdownTimerView.strokeWidth
            )

            // The default is half the arc stroke. For example, 6dp at density 2 is 12px, which
            // gives 6px for both the background and the stroke rings.
            val bgStrokeWidth = getDimension(
                8,
                strokeWidth / 2
            )
            thumbStrokePaint.strokeWidth = bgStrokeWidth
            bgPaint.strokeWidth = bgStrokeWidth

            recycle()
        }
    }

    private fun getTextPaint(): Paint {
        return PaintConfig().apply {
            color = textColor
            textSize = this@GradientCountdownTimerView.textSize
        }.buildPaint()
            .apply {
                textAlign = Paint.Align.CENTER
                typeface = Typeface.DEFAULT_BOLD
            }
    }

    override fun onDraw(canvas: Canvas) {
        // Uses the canvas width for both axes, which relies on onMeasure making the view square.
        val size = canvas.width.toFloat()
        val rect = RectF(
            0f + basePadding,
            0f + basePadding,
            size - basePadding,
            size - basePadding
        )
        canvas.drawArc(rect, 0f, 360f, false, bgPaint)
        canvas.drawArc(rect, 0f, 360f, false, thumbStrokePaint)
        // The sweep starts at twelve o'clock and spans progress degrees. For example, progress 90
        // draws a quarter arc from twelve to three o'clock.
        canvas.drawArc(rect, startAngle, progress, false, thumbPaint)
        val textX = canvas.width / 2f
        // Centres the text vertically on the square's midpoint. For example, with ascent -14 and
        // descent 4 the sum is -10, so the baseline sits 5px below the centre.
        val textY = textX - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(timeText, textX, textY, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passes the width spec for both dimensions, so the height follows the width and the view
        // stays square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        textPaint = getTextPaint()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs diagonally from the top-left to the bottom-right corner. It is
        // recreated here because its end points depend on the current size.
        val gradient = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            intArrayOf(gradientStartColor, gradientEndColor),
            null,
            Shader.TileMode.CLAMP
        )
        thumbPaint.shader = gradient
    }

    /**
     * Uses the duration stored by setTime(Long). If that was never called, the duration is 0.
     */
    fun startCountdown(onFinish: (() -> Unit)? = null) {
        val totalTime = durationMillis

        // Cancel previous timers
        countDownTimer?.cancel()
        animator?.cancel()

        // Start new CountDownTimer
        countDownTimer = FinishCountdown(totalTime, this, onFinish)
        countDownTimer?.start()

        // Animate the circular progress (0° to 360° sweep)
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = totalTime
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }

    }

    fun setTime(time: Long) {
        durationMillis = time
        // Rounds milliseconds to whole seconds. For example, 1499 gives 1 and 1500 gives 2.
        val timeInSec = (time.toFloat() / 1000).roundToInt()
        setTime(timeInSec)
    }

    fun setTime(timeInSec: Int) {
        val minutes = timeInSec / 60
        val seconds = timeInSec % 60
        // For example, 125 seconds gives "02:05" when showMinutes is true and "125" when it is
        // false. 5 seconds gives "05".
        timeText = if (showMinutes) String.format("%02d:%02d", minutes, seconds)
        else String.format("%02d", timeInSec)
        textPaint = getTextPaint()
        invalidate()
    }

    companion object {
        const val DEFAULT_VALUE=0
    }

}
