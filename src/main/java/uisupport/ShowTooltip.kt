package uisupport

import android.view.View
import androidx.appcompat.widget.TooltipCompat

/**
 * Gives this view its content description as its tooltip once it is laid out, then calls [onShown]
 * (ContentLanguageActivity's header).
 */
fun View.showTooltip(onShown: () -> Unit) {
    post {
        TooltipCompat.setTooltipText(this, contentDescription)
        onShown()
    }
}
