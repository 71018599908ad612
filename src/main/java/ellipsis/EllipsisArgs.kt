package ellipsis

import android.text.SpannableStringBuilder
import app.binding2.ActionDispatcher
import io.common.ui.views.text.readmore.ReadMoreTextView
import textspan.EllipsesListener

/**
 * What a ReadMoreTextView shortens after layout: the view, its full text, the label appended after
 * the ellipsis, and the dispatcher its links report to.
 */
class EllipsisArgs(
    val view: ReadMoreTextView,
    val text: String,
    val label: SpannableStringBuilder,
    val dispatcher: ActionDispatcher,
) : EllipsesListener
