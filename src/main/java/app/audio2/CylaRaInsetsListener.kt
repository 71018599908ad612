/*
 * Tracks keyboard visibility on each insets pass. It tells the resumed room host, if there is one,
 * and stores the flag in the binding. executePendingBindings then applies the flag at once instead
 * of waiting for the next frame. CylaRaSupplier kind 3 reads this flag.
 */
package app.audio2

import app.databinding3.CylaRaBinding as FragmentCylaRaBinding
import io.garbebex.valtara.ui.audio.CylaRaFragment
import android.view.View

class CylaRaInsetsListener(
    val fragment: CylaRaFragment
) : androidx.core.view.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        insets: androidx.core.view.WindowInsetsCompat
    ): androidx.core.view.WindowInsetsCompat {
        val fragment = this.fragment
        // 8 is the IME insets type
        val keyboardVisible = insets.isVisible(8)
        fragment.findResumedRoomHost()?.onImeChanged(keyboardVisible)
        val binding = fragment.binding!! as FragmentCylaRaBinding
        binding.keyboardVisible = keyboardVisible
        fragment.binding!!.executePendingBindings()
        // The insets are returned unchanged, so nothing is consumed here.
        return insets
    }
}
