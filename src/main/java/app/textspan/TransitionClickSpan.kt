package app.textspan

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import app.compat2.DefaultTransition
import app.compat2.TransitionManager2

/**
 * This abstract span animates the layout change its subclasses make on click, and it draws link
 * text without an underline.
 */
abstract class TransitionClickSpan(private val rootContainer: ViewGroup) : ClickableSpan() {

    override fun onClick(widget: View) {
        // Each click creates a new 200 ms transition that starts on the root container before the
        // subclass changes the text.
        val transition = DefaultTransition().apply { duration = 200 }
        TransitionManager2.beginDelayedTransition(rootContainer, transition)
    }

    /**
     * The base ClickableSpan method is not called, so the link colour is never applied. Because
     * the method is final, subclasses cannot turn the underline back on.
     */
    final override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
