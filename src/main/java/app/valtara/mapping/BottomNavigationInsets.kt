package app.valtara.mapping

import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.internal.ViewUtils

/**
 * Pads the bottom navigation by the system bars' bottom inset, on top of its own padding, as
 * Material's bottom navigation does.
 */
class ComponentAndFontHelper : ViewUtils.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        initialPadding.bottom += insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        initialPadding.applyToView(view)
        return insets
    }
}
