/*
 * This click span rebuilds a ReadMoreTextView's text as the action label, then the full text, and
 * marks the view as not expanded.
 */
package app.textspan

import io.garbebex.app.R

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import app.binding2.ActionDispatcher
import io.common.ui.views.text.readmore.ReadMoreTextView

/**
 * Collapses Read More text
 */
class CollapseClickSpan(
    private val fullText: SpannableStringBuilder,
    rootContainer: ViewGroup,
    private val textView: ReadMoreTextView,
    private val actionText: String,
    private val callback: ActionDispatcher
) : TransitionClickSpan(rootContainer) {

    override fun onClick(widget: View) {
        // The base class begins a delayed transition on the root container, so the text change
        // below is animated.
        super.onClick(widget)
        textView.setTag(R.id.expanded, false)
        // For example, an actionText of "Less" and a fullText of "Hello" produce "Less Hello ".
        val textToBeAppended: SpannableStringBuilder = SpannableStringBuilder()
            .append(actionText)
            .append(' ')
            .append(fullText)
            .append(' ')
        textView.setTextWithLinks(textToBeAppended, callback)
    }
}
