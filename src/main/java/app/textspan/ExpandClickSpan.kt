/*
 * This click span marks a ReadMoreTextView as expanded, then lets ReadMoreTextView rebuild its
 * text from the action label and the full text.
 */
package app.textspan

import io.garbebex.app.R

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import app.binding2.ActionDispatcher
import io.common.ui.views.text.readmore.ReadMoreTextView

/**
 * A span class that allows you to expand Read More functionality
 */
class ExpandClickSpan(
    private val fullText: SpannableStringBuilder,
    rootContainer: ViewGroup,
    private val textView: ReadMoreTextView,
    private val actionText: String,
    private val callback: ActionDispatcher
) : TransitionClickSpan(rootContainer) {

    override fun onClick(widget: View) {
        // Starting the transition first lets the text replacement below animate.
        super.onClick(widget)
        textView.setTag(R.id.expanded, true)
        textView.setTextWithLinks(actionText, callback)
        // The text set on the previous line is replaced by the result of this call.
        ReadMoreTextView.appendEllipsis(textView, actionText, fullText, callback)
    }
}
