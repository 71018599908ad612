package io.garbebex.valtara.core.animator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet

/**
 * An AnimatorSet that plays once (SINGLE) or starts itself again each time it ends (INFINITE).
 */
class CycledAnimatorSet(private var type: RepeatType = RepeatType.SINGLE) {

    enum class RepeatType { SINGLE, INFINITE }

    private val animatorSet = AnimatorSet()

    init {
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // A cancel also ends the set; it must not start it again.
            private var cancelled = false

            override fun onAnimationStart(animation: Animator) {
                cancelled = false
            }

            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (type === RepeatType.INFINITE && !cancelled) animatorSet.start()
            }
        })
    }

    fun getType(): RepeatType = type

    fun setType(type: RepeatType) {
        this.type = type
    }

    fun getAnimatorSet(): AnimatorSet = animatorSet
}
