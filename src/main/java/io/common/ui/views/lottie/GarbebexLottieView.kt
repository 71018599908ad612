/*
 * Extends the Lottie animation view so that animation load failures go to a no-op listener set at
 * construction, and so that one animator listener is registered only while the view is attached to
 * a window. The listener is added in onAttachedToWindow and removed in onDetachedFromWindow, so
 * each attach is paired with a detach and repeated cycles never stack duplicate registrations.
 */
package io.common.ui.views.lottie

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieListener

open class GarbebexLottieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    var failureListener: (() -> Unit)? = null
    companion object {
        const val DEFAULT_VALUE=0

    }

    init {
        // Ignore animation load failures
        setFailureListener(LottieListener<Throwable> { })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The same listener instance is added here and removed on detach, so the removal matches
        // this registration.
        addAnimatorListener(animatorListener)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeAnimatorListener(animatorListener)
    }
}
