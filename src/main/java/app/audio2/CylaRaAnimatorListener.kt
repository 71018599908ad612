/*
 * Reacts only to the end of one of the fragment's animations, chosen by id. With id 0 it hides the
 * banner, marks the dialog notification controller as not showing and asks the fragment for the
 * next dialog notification. Any other id hides the effect view.
 */
package app.audio2

import android.animation.Animator
import android.view.View
import app.databinding3.CylaRaBinding as FragmentCylaRaBinding
import io.garbebex.valtara.ui.audio.CylaRaFragment

internal class CylaRaAnimatorListener(
    private val fragment: CylaRaFragment,
    // Selects which of the fragment's animations this listener handles.
    private val id: Int
) : Animator.AnimatorListener {
    // Only the end of the animation is handled.
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        when (id) {
            0 -> {
                (fragment.binding!! as FragmentCylaRaBinding).bannerContainer.visibility = View.GONE
                fragment.dialogNotificationController().setShowing(false)
                // Called after setShowing(false), so the controller already counts the previous
                // notification as closed.
                fragment.showNextDialogNotification()
            }

            else -> {
                (fragment.binding!! as FragmentCylaRaBinding).apply {
                    // INVISIBLE keeps the effect view's layout space, while the banner above is
                    // removed with GONE.
                    effectView.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit
}
