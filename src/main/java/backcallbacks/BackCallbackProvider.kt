package backcallbacks

import androidx.activity.OnBackPressedCallback

/**
 * Gives the back callback that a screen adds to its dispatcher on resume and removes on pause.
 */
interface BackCallbackProvider {
    fun backCallback(): OnBackPressedCallback
}
