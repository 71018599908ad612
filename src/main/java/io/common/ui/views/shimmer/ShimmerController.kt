/*
 * Fades a ShimmerFrameLayout in and out and toggles its visibility. A single animator and a single
 * coroutine job are shared across calls, and each entry point cancels whatever the previous call
 * started, so only the latest transition runs. Showing with animation fades alpha in over 1500ms.
 * Hiding with animation fades out from the current alpha over 300ms, and ShimmerHideListener
 * receives the controller, the layout and onEnd for completion.
 */
package io.common.ui.views.shimmer

import android.animation.ValueAnimator
import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.ShimmerHideListener

class ShimmerController {

    /**
     * The Main dispatcher keeps the launched view updates on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private var job: Job? = null
    private var animator: ValueAnimator? = null

    fun stop() {
        job?.cancel()
        // Listeners are removed before cancelling because cancel() triggers the end callback,
        // which would otherwise run a pending hide's completion.
        animator?.removeAllListeners()
        animator?.cancel()
    }

    fun showWithAnim(shimmer: ShimmerFrameLayout) {
        shimmer.visibility = View.VISIBLE
        shimmer.startShimmer()
        this.animator?.removeAllListeners()
        this.animator?.cancel()
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1500L
            addUpdateListener { shimmer.alpha = it.animatedValue as Float }
        }
        this.animator = animator
        animator.start()
    }

    fun showWithoutAnim(shimmer: ShimmerFrameLayout) {
        job?.cancel()
        animator?.removeAllListeners()
        animator?.cancel()
        // Dispatching to Main runs the show after the current call returns. A later hide or stop
        // cancels it through job.
        job = scope.launch {
            delay(0)
            shimmer.alpha = 1f
            shimmer.visibility = View.VISIBLE
            shimmer.startShimmer()
        }
    }

    @JvmOverloads
    fun hide(shimmer: ShimmerFrameLayout, onEnd: (() -> Unit)? = null, animate: Boolean = true) {
        // runCatching swallows any exception thrown while hiding.
        runCatching {
            job?.cancel()
            if (!animate) {
                animator?.cancel()
                shimmer.alpha = 0f
                shimmer.stopShimmer()
                shimmer.visibility = View.GONE
                onEnd?.invoke()
            } else {
                animator?.removeAllListeners()
                animator?.cancel()
                if (shimmer.visibility == View.VISIBLE) {
                    // Starting from the current alpha lets a hide during a fade-in continue
                    // smoothly. For example, alpha 0.4 falls to 0 over 300ms.
                    val animator = ValueAnimator.ofFloat(shimmer.alpha, 0f).apply {
                        duration = 300L
                        addUpdateListener { shimmer.alpha = it.animatedValue as Float }
                        addListener(ShimmerHideListener(controller = this@ShimmerController, shimmer, onEnd))
                    }
                    this.animator = animator
                    animator.start()
                } else {
                    // The layout is not visible, so there is nothing to fade and onEnd runs at
                    // once.
                    onEnd?.invoke()
                }
            }
        }
    }
}
