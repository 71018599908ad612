package viewext

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach

/**
 * Hands [view]'s window insets to [handler] together with the padding and the margins the view had
 * before any insets arrived (handler(view, insets, initialPadding, initialMargins)), so a handler can
 * add the insets to the initial values without stacking them on repeated passes. The insets are
 * returned as received. Insets are asked for at once if the view is attached, else on attach.
 */
fun setupInsets(view: View, handler: (View, WindowInsetsCompat, Insets, Insets) -> Any?) {
    val padding = Insets.of(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
    // Layout params that are not margin params count as zero margins.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams
    val margins = Insets.of(
        params?.leftMargin ?: 0, params?.topMargin ?: 0, params?.rightMargin ?: 0, params?.bottomMargin ?: 0
    )
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        handler(v, insets, padding, margins)
        insets
    }
    if (view.isAttachedToWindow) ViewCompat.requestApplyInsets(view) else view.doOnAttach { ViewCompat.requestApplyInsets(it) }
}
