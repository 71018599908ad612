package backpress

import androidx.activity.OnBackPressedCallback
import backcallbacks.BackCallbackProvider

/**
 * Gives a screen's back callback that runs [action] on a back press (AbstractProfileFragment passes its
 * ProfileActionCallback kind 9, the profile's own back step); the screen adds it on resume and removes it on pause,
 * as HomeBackDelegate's callback is.
 */
class BackPressCallbackHolder(private val action: () -> Any?) : BackCallbackProvider {

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            action()
        }
    }

    override fun backCallback(): OnBackPressedCallback = callback
}
