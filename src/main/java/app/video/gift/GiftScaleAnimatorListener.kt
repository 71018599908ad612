/*
 * Runs one of two gift preview animations, chosen by caseIndex. Case 0 animates the count view's
 * width in pixels, and any other case scales the title view evenly on both axes. Both branches do
 * nothing once the task's cancelled flag is set, so a cancelled task stops changing views even
 * while its animator keeps running.
 */
package app.video.gift

import android.animation.ValueAnimator
import app.databinding3.GiftPreviewBinding
import io.garbebex.valtara.ui.video.gift.GiftAnimationTask

class GiftScaleAnimatorListener(val gift: GiftAnimationTask, val caseIndex: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (caseIndex) {
            0 -> {
                val task = gift
                if (!task.cancelled.get()) {
                    val message = task.binding.countView
                    val animatedValue = animator.animatedValue
                    // For case 0 the animator must produce Int values, and for other cases Float
                    // values, or the cast throws.
                    val intValue = animatedValue as Int
                    val layoutParams = message.layoutParams
                    if (layoutParams != null) {
                        layoutParams.width = intValue
                    }
                    // Reassigning the params makes the view request a new layout, so the changed
                    // width takes effect.
                    message.layoutParams = layoutParams
                }
                return
            }
            else -> {
                val task = gift
                if (!task.cancelled.get()) {
                    val animatedValue = animator.animatedValue
                    val floatValue = animatedValue as Float
                    val binding: GiftPreviewBinding = task.binding
                    binding.titleView.scaleX = floatValue
                    binding.titleView.scaleY = floatValue
                }
                return
            }
        }
    }
}
