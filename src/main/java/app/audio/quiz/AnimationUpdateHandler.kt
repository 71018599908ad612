package app.audio.quiz

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

/**
 * Animator update listener; [kind] picks what follows the animated value.
 * Kind 5 drags a ViewPager2 ([second]) by the change of an Int animation since the last frame, kept
 * in [first] (an IntRef); the pager's fake drag is begun and ended by the animator's listener.
 */
class AnimationUpdateHandler(val kind: Int, val first: Any?, val second: Any?) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            5 -> {
                val value = animation.animatedValue as Int
                val lastValue = first as Ref.IntRef
                // A positive distance moves toward later pages, so the drag goes the other way.
                (second as ViewPager2).fakeDragBy(-(value - lastValue.element).toFloat())
                lastValue.element = value
            }
            // Kind 1 (ParticipantQuestionResultFragment's 0..1 animation): what it drives is not known yet.
            else -> Unit
        }
    }
}
