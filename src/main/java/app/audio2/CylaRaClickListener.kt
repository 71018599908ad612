/*
 * Handles taps for CylaRaFragment by kind. Kind 0 turns the comment text watcher back on. Any
 * other kind dismisses the info banner that CylaRaActions kind 1 slid in.
 */
package app.audio2

import android.animation.ObjectAnimator
import android.view.View
import app.databinding3.CylaRaBinding as FragmentCylaRaBinding
import io.garbebex.valtara.ui.audio.CylaRaFragment

class CylaRaClickListener(
    val fragment: CylaRaFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val fragment = this.fragment
        when (kind) {
            0 -> {
                fragment.commentTextWatcher.setEnabled(true)
                return
            }
            else -> {
                val bar = (fragment.binding!! as FragmentCylaRaBinding).infoBanner.root
                // Reverses the show animation, moving from 0 up to minus the bar's height in 200
                // ms. It then turns on the back handling that the banner had turned off, and ends
                // the session.
                val animator = ObjectAnimator.ofFloat(
                    bar,
                    View.TRANSLATION_Y,
                    0.0f,
                    -bar.measuredHeight.toFloat()
                )
                animator.duration = 200L
                animator.addListener(CylaRaAnimatorListener(fragment, 0))
                animator.start()
                fragment.backCallback?.isEnabled = true
                fragment.endSession()
            }
        }
    }
}
