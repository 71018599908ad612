/*
 * Fades in and grows the whole gift preview from one float value while widening the count view
 * toward maxWidth. Updates stop once the task is cancelled.
 */
package app.video.gift

import android.animation.ValueAnimator
import app.databinding3.GiftPreviewBinding
import io.garbebex.valtara.ui.video.gift.GiftAnimationTask

class GiftWidthAnimatorListener(val gift: GiftAnimationTask, val maxWidth: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val task = gift
        if (!task.cancelled.get()) {
            val animatedValue = valueAnimator.animatedValue
            val floatValue = animatedValue as Float
            val binding: GiftPreviewBinding = task.binding
            val previewView = binding.previewView
            previewView.alpha = floatValue
            binding.avatarView.alpha = floatValue
            val message = binding.countView
            message.alpha = floatValue
            message.scaleX = floatValue
            // Vertical scale starts at half size instead of zero: 0 gives 0.5, 0.5 gives 0.75 and
            // 1 gives 1.
            message.scaleY = floatValue * 0.5f + 0.5f
            previewView.scaleX = floatValue
            previewView.scaleY = floatValue
            binding.giftLayout.alpha = floatValue
            binding.dividerView.alpha = floatValue
            binding.previewLayout.alpha = floatValue
            // Width follows the value linearly. For example, 0.5 with maxWidth 300 gives 150
            // pixels, and toInt drops any fraction.
            val width = (floatValue * maxWidth).toInt()
            val layoutParams = message.getLayoutParams()
            if (layoutParams != null) {
                layoutParams.width = width
            }
            message.setLayoutParams(layoutParams)
        }
    }
}
