package listeners

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import io.common.ui.views.shimmer.ShimmerController

/**
 * Ends the fade-out of a shimmer: once the animation is over, the shimmer stops, is hidden, and the
 * caller's callback runs.
 */
class ShimmerHideListener(
    private val controller: ShimmerController,
    private val shimmer: ShimmerFrameLayout,
    private val onEnd: (() -> Unit)?
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        onEnd?.invoke()
    }
}
