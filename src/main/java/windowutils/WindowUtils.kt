package windowutils

import android.view.Window
import androidx.core.view.WindowCompat

/** Whether the window's content keeps clear of the system bars (false: it draws under them). */
fun fitSystemWindows(window: Window, fits: Boolean) {
    WindowCompat.setDecorFitsSystemWindows(window, fits)
}
