/*
 * Keeps a PulsatorLayout's isStarted flag in step with its animator: case 1 sets it on start, and
 * case 0 clears it on end or cancel. Every other event goes to the empty notify methods.
 */
package app.dispatch7

import android.animation.Animator
import io.garbebex.valtara.ui.view.PulsatorLayout

class PulsatorAnimatorListener(
    val layout: PulsatorLayout,
    val caseId: Int
) :
    Animator.AnimatorListener {

    fun notifyStart(animation: Animator) {
    }

    fun notifyEnd(animation: Animator) {
    }

    fun notifyCancel(animation: Animator) {
    }

    /**
     * A single listener tracks only one edge, because case 0 never sets the flag and case 1 never
     * clears it.
     */
    override fun onAnimationStart(animation: Animator) {
        when (caseId) {
            1 -> layout.isStarted = true
            else -> notifyStart(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (caseId) {
            0 -> layout.isStarted = false
            else -> notifyEnd(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (caseId) {
            0 -> layout.isStarted = false
            else -> notifyCancel(animation)
        }
    }

    override fun onAnimationRepeat(animation: Animator) = Unit
}
