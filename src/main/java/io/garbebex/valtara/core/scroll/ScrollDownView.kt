/*
 * Hosts a looping Lottie animation as a scroll hint. The hint starts hidden 1.5 of its heights
 * below its resting position, which is recorded at the first layout. setShown snaps it back into
 * place or slides it down again. The animation plays only while the view is attached to a window.
 */
package io.garbebex.valtara.core.scroll

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import io.garbebex.valtara.R
import io.common.ui.views.lottie.GarbebexLottieView

/**
 * 滚动指引控件
 */
class ScrollDownView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val lottieView: GarbebexLottieView
    private val animator: ObjectAnimator

    /**
     * This is the hint's y at its first layout, and it serves both as the target for showing and
     * as the start of the hide slide.
     */
    private var restingY = 0f
    private var restingRecorded = false
    /**
     * It starts false to match the hidden placement set at the first layout.
     */
    private var shown = false

    init {
        lottieView = GarbebexLottieView(context).apply {
            id = View.generateViewId()
            repeatCount = ValueAnimator.INFINITE
            setAnimation(R.raw.scroll_down)
            addView(this, MATCH_PARENT, MATCH_PARENT)
            // When the view is already laid out, the resting y is taken right away, but only while
            // restingY is still 0.
            if (isLaidOut && !isLayoutRequested) {
                if (restingY == 0f) {
                    restingY = y
                    y = restingY + measuredHeight * 1.5f
                }
            } else {
                // The first layout with a positive height records the resting y and moves the view
                // 1.5 heights lower. For example, a height of 40 puts it 60 px down, hidden. The
                // restingRecorded flag tells whether it is recorded yet.
                addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
                    val viewHeight = bottom - top
                    if (!restingRecorded && viewHeight > 0) {
                        restingRecorded = true
                        restingY = y
                        y = restingY + (viewHeight * 1.5f)
                    }
                }
            }
        }
        // The 0f values are placeholders; setShown sets the real start and end before each run.
        animator = ObjectAnimator.ofFloat(lottieView, View.Y, 0f, 0f).apply {
            duration = 300
        }
    }

    /**
     * 设置滚动提示
     */
    fun setShown(isShown: Boolean) {
        // A repeated call with the same value does nothing, so a hide slide already running is not
        // restarted.
        if (shown == isShown) {
            return
        }
        // Cancelling first stops a running slide from moving the view after it has been snapped
        // back.
        animator.cancel()
        if (isShown) {
            lottieView.y = restingY
        } else {
            // For example, with restingY 0 and a height of 40, the view slides from 0 to 60 over
            // 300 ms, starting after 50 ms.
            animator.setFloatValues(restingY, restingY + (lottieView.measuredHeight * 1.5f))
            animator.startDelay = 50L
            animator.start()
        }
        shown = isShown
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The loop count is infinite, so the animation runs until it is cancelled when the view is
        // detached.
        lottieView.playAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lottieView.cancelAnimation()
    }

    /**
     * 添加监听
     */
    fun setOnIconClickListener(listener: View.OnClickListener) {
        // Only taps on the animation view reach the listener, not taps on the rest of this frame.
        lottieView.setOnClickListener(listener)
    }
}
