/*
 * Colours the status and navigation bars of an activity's window and lets content draw edge to
 * edge behind them.
 */
package app.base3

import io.garbebex.app.R

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

object StatusBarUtils {

    // statusBarFlags: bit 2 selects the default status bar colour, bit 4 the default navigation bar colour (both by default)
    fun setStatusBarColors(
        activity: Activity,
        @ColorRes color: Int = 0,
        statusBarFlags: Int = 6
    ) {
        // Example: flags 6 has both bits set, giving backgroundColor and backgroundBarColor; flags
        // 0 gives statusBarColor and the passed color.
        val statusBarColor = if (statusBarFlags and 2 > 0) {
            R.color.backgroundColor
        } else {
            R.color.statusBarColor
        }
        val navigationBarColor = if (statusBarFlags and 4 > 0) {
            R.color.backgroundBarColor
        } else {
            // Used only when bit 4 is clear, so callers clearing it must pass a real colour
            // resource.
            color
        }
        // With no window, nothing changes.
        activity.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = ContextCompat.getColor(activity, statusBarColor)
            window.navigationBarColor = ContextCompat.getColor(activity, navigationBarColor)
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            // Status bar icons stay light and navigation bar icons dark, whatever colours were
            // chosen.
            controller.isAppearanceLightStatusBars = false
            controller.isAppearanceLightNavigationBars = true
        }
    }
}
