package navigation

import androidx.fragment.app.FragmentActivity

/**
 * Opens the screen of app.listeners.ClickHandler's kind 1. Nothing in the code constructs that kind or
 * names the screen it opens, so launch starts nothing.
 */
object ScreenLauncher {
    @JvmStatic
    fun launch(activity: FragmentActivity) {
    }
}
