package insets

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Calls [onChange] with whether the keyboard (the IME inset) is showing, each time this view's window
 * insets change; the insets pass on unconsumed.
 */
fun View.doOnKeyboardChange(onChange: (Boolean) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        onChange(insets.isVisible(WindowInsetsCompat.Type.ime()))
        insets
    }
}
