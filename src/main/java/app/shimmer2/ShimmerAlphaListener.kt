/*
 * Animator listener that copies each animated value onto a shimmer layout's alpha, so the layout
 * fades as the ValueAnimator runs.
 */
package app.shimmer2

import android.animation.ValueAnimator
import com.facebook.shimmer.ShimmerFrameLayout

class ShimmerAlphaListener constructor(
    private val shimmerFrameLayout: ShimmerFrameLayout,
    private val shimmerFactory: Int
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * The animator must produce Float values; any other type makes the cast throw.
     */
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Both variants apply the animated value as the layout's alpha.
        when (shimmerFactory) {
            0 -> {
                shimmerFrameLayout.setAlpha(valueAnimator.getAnimatedValue() as Float)
            }
            else -> {
                shimmerFrameLayout.setAlpha(valueAnimator.getAnimatedValue() as Float)
            }
        }
    }
}
