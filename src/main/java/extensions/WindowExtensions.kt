package extensions

import android.graphics.Color
import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Lays the window out under a transparent status bar; [lightStatusBar] gives the bar dark icons
 * (for light content behind it).
 */
fun Window.setStatusBarTransparent(lightStatusBar: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(this, false)
    statusBarColor = Color.TRANSPARENT
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = lightStatusBar
}
