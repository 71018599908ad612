/*
 * Returns a value for CylaRaFragment by kind. It gives the current participant, that participant's
 * memberId, Unit after a side effect, or, for kinds not listed, the result of
 * AppUiUtils.varargsToList on the fragment.
 */
package app.audio2

import app.databinding3.CylaRaBinding as FragmentCylaRaBinding
import io.garbebex.valtara.ui.audio.CylaRaFragment

class CylaRaSupplier(
    val fragment: CylaRaFragment,
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        val fragment = this.fragment
        return when (kind) {
            0 -> fragment.audioViewModel.getParticipant()
            1 -> fragment.audioViewModel.getParticipant().memberId
            2 -> {
                fragment.showErrorAndEnd()
                Unit
            }
            3 -> {
                // Reads the flag that CylaRaInsetsListener keeps. An unset flag counts as a hidden
                // keyboard.
                val isKeyboardVisible = (fragment.binding!! as FragmentCylaRaBinding).keyboardVisible ?: false
                // Give the keyboard time to close before the options popup is shown
                val delay = if (isKeyboardVisible) 300L else 0L
                if (isKeyboardVisible) {
                    app.support.utils.AppUtils.hideKeyboard(fragment)
                }
                // With the keyboard up, the popup task runs 300 ms later. Otherwise it runs on the
                // next pass of the view's queue (delay 0).
                fragment.binding!!.root.postDelayed(CylaRaRunnable(fragment, 0), delay)
                Unit
            }
            4 -> {
                fragment.animateYAlpha(false)
                fragment.animateOverlay(false, true)
                Unit
            }
            else -> app.ui.support2.AppUiUtils.varargsToList(fragment)
        }
    }
}
