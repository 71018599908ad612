package links

import android.widget.TextView
import app.binding2.ActionDispatcher

/**
 * Who handles a tapped web link of [textView]: SpanLinkMovement hands the link's full text to
 * [dispatcher]. [kind] tells the dispatching code which action it is.
 */
class LinkClickHandler(val kind: Int, val textView: TextView, val dispatcher: ActionDispatcher)
