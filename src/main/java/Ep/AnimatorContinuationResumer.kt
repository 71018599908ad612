/*
 * Turns an Animator's end event into resuming a suspended coroutine: the listener holds the
 * continuation and calls resume(Unit) when onAnimationEnd fires.
 */
package Ep

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AnimatorContinuationResumer(
    private val continuation: Continuation<Unit>,
    private val type: Int
) : AnimatorListenerAdapter() {

    // Resumes the suspended caller once the animation has finished
    override fun onAnimationEnd(animation: Animator) {
        // Every branch, else included, makes the same call, so type does not change the outcome.
        when (type) {
            0 -> continuation.resume(Unit)
            1 -> continuation.resume(Unit)
            2 -> continuation.resume(Unit)
            else -> continuation.resume(Unit)
        }
    }
}
