/*
 * Reacts to values for the plan picker popup, with what choosing the role. When what is 0 it shows
 * or hides the subtitle from a Boolean; any other value passes a plan id to the selection listener
 * and closes the popup.
 */
package purchase

import android.view.View
import androidx.lifecycle.L_2
import callback.ValueCallback2
import io.garbebex.valtara.ui.effects.mini.dialogs.EffectPlanPickerPopup

class DialogObserver(val dialog: EffectPlanPickerPopup, val what: Int)
    : L_2 {
    override fun d(data: Any?) {
        when (what) {
            0 -> {
                val isForAssets = data as Boolean
                if (isForAssets) {
                    dialog.binding.subtitleText.visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the subtitle's space, so the layout does not shift.
                    dialog.binding.subtitleText.visibility = View.INVISIBLE
                }
            }
            else -> {
                // The cast throws on a null or non-String value; the popup is dismissed even when
                // no listener is set.
                val planId = data as String
                (dialog.planSelectedListener as ValueCallback2?)?.invoke(planId)
                dialog.dismiss()
            }
        }
    }
}
