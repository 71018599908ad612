package io.garbebex.valtara.ui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import app.dispatch7.PulsatorAnimatorListener
import app.dispatch7.PulsatorDrawView
import kotlin.math.min

/**
 * Layout that draws expanding, fading circles behind its children. Each pulse is a
 * PulsatorDrawView that reads centerX, centerY, radius and paint from this layout; isStarted
 * follows the animator set through PulsatorAnimatorListener.
 */
class PulsatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var isStarted = false

    var centerX = 0f
    var centerY = 0f
    var radius = 0f

    val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    var count = 4
        set(value) {
            field = value
            reset()
        }

    var duration = 3000L
        set(value) {
            field = value
            reset()
        }

    private val pulseViews = ArrayList<View>()
    private var animatorSet: AnimatorSet? = null

    init {
        // Children draw over the pulses, so the layout must draw its own content.
        setWillNotDraw(false)
        build()
    }

    @Synchronized
    fun start() {
        val set = animatorSet ?: return
        if (!isStarted) set.start()
    }

    @Synchronized
    fun stop() {
        val set = animatorSet ?: return
        if (isStarted) set.end()
    }

    private fun build() {
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val animators = ArrayList<Animator>()
        for (index in 0 until count) {
            val pulseView = PulsatorDrawView(this, context)
            pulseView.scaleX = 0f
            pulseView.scaleY = 0f
            pulseView.alpha = 1f
            // Pulses sit behind the children added from the layout file.
            addView(pulseView, index, layoutParams)
            pulseViews.add(pulseView)
            // Pulses are spread evenly over one period, e.g. 4 pulses of 3000 ms start 750 ms apart.
            val delay = index * duration / count
            animators.add(pulseAnimator(pulseView, "scaleX", 0f, 1f, delay))
            animators.add(pulseAnimator(pulseView, "scaleY", 0f, 1f, delay))
            animators.add(pulseAnimator(pulseView, "alpha", 1f, 0f, delay))
        }
        animatorSet = AnimatorSet().apply {
            playTogether(animators)
            interpolator = LinearInterpolator()
            this.duration = this@PulsatorLayout.duration
            addListener(PulsatorAnimatorListener(this@PulsatorLayout, 0))
            addListener(PulsatorAnimatorListener(this@PulsatorLayout, 1))
        }
    }

    private fun pulseAnimator(view: View, property: String, from: Float, to: Float, delay: Long) =
        ObjectAnimator.ofFloat(view, property, from, to).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            startDelay = delay
        }

    private fun clear() {
        stop()
        pulseViews.forEach { removeView(it) }
        pulseViews.clear()
        animatorSet = null
    }

    private fun reset() {
        val wasStarted = isStarted
        clear()
        build()
        if (wasStarted) start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val height = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        centerX = width * 0.5f
        centerY = height * 0.5f
        radius = min(width, height) * 0.5f
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet?.cancel()
    }
}
