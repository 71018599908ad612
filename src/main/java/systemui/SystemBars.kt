package systemui

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Draws the activity edge to edge under transparent status and navigation bars.
 */
fun Activity.setTransparentSystemBars() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}

/** Light (dark-icon) or dark status bar for the window this view is drawn in. */
fun View.updateStatusBarColors(window: Window, isLight: Boolean) {
    WindowCompat.getInsetsController(window, this).isAppearanceLightStatusBars = isLight
}
