/*
 * A TextView that shortens long text to about three lines, adds an ellipsis and a trailing label,
 * and makes web URLs clickable. The init block reads the collapse and expand labels and colors
 * from attributes. After each layout pass, layout() hands the listener's view, text, label and
 * dispatcher to appendEllipsis. That method cuts the text once while the view's tag is true and
 * then sets the tag to false, so later passes leave the text alone.
 */
package io.common.ui.views.text.readmore

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.util.Linkify
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import compat.ColorCompat

import app.binding2.ActionDispatcher
import ellipsis.EllipsisArgs
import links.LinkClickHandler
import textspan.EllipsesListener
import app.textspan.SpanLinkMovement

import app.ui.bindingmap.StyleableAttrIds

class ReadMoreTextView
    (context: Context, attrs: AttributeSet?)
    :
    AppCompatTextView(context, attrs) {

    companion object {
        const val STYLE_NONE = 0

        /** Tag key holding whether the text should be shortened to fit. */
        private const val tagEllipsized = 2132019477

        /**
         * Nothing happens when the view has 3 lines or fewer and the last line is not ellipsized
         * (or there is no layout yet). Otherwise, while the tag is true, it cuts label near the
         * end of the third line, leaving room for label2.
         */
        fun appendEllipsis(
            view: ReadMoreTextView,
            label: String,
            label2: SpannableStringBuilder,
            dispatcher: ActionDispatcher
        ) {

            val ellipsized = view.getTag(tagEllipsized) as Boolean

            val layout = view.layout
            val ellipsisCount = layout?.run {
                if (lineCount > 0) getEllipsisCount(lineCount - 1) else 0
            } ?: 0

            val viewRight: Int = view.lineCount

            if ((layout == null || ellipsisCount <= 0) && viewRight <= 3) {
                return
            }

            if (ellipsized) {
                val secondLineStart = view.layout.getLineEnd(1)
                // track cursor position based on label
                var index = view.layout.getLineEnd(2) - label2.length
                val len = label.length
                if (index >= len) {
                    index = len - 1
                } else {
                    var i = index
                    while (i >= secondLineStart + 1) {
                        // if the i-th char is whitespace and the char before it is not,
                        // consider i as truncation point.
                        if (label[i] == ' ' && label[i - 1] != ' ') {
                            index = i
                            break
                        }
                        i--
                    }
                }
                // Clamps a negative cut to 0, which keeps subSequence in range.
                index = if (index < 0) 0 else index
                val lastPart = SpannableStringBuilder()
                lastPart.append(label.subSequence(0, index))
                lastPart.append("\u2026")
                lastPart.append(' ')
                lastPart.append(label2)
                lastPart.append(' ')
                // The cut text now carries its own ellipsis, so the line limit and ellipsize are
                // lifted to let it show in full.
                view.maxLines = Integer.MAX_VALUE
                view.ellipsize = null
                // The text is shortened once; later layout passes leave it as it is.
                view.setTag(tagEllipsized, false)
                // reset span text and make link text
                view.setTextWithLinks(lastPart, dispatcher)
            }
        }
    }

    var expandTextColor = Color.WHITE

    var collapseTextColor = Color.WHITE

    var items: List<String> = emptyList()

    // Notified after every layout pass so that it can shorten the text.
    private var ellipsesListener : EllipsesListener? = null

    fun setEllipsesListener(listener: EllipsesListener) {
        ellipsesListener = listener
    }

    // Linkify runs after setText because it adds spans to the text currently set. A new
    // SpanLinkMovement is created on each call, and its owner is set to a fresh LinkClickHandler.
    fun setTextWithLinks(text: CharSequence, dispatcher: ActionDispatcher) {
        setText(text)
        val linkMovement = SpanLinkMovement()
        movementMethod = linkMovement
        Linkify.addLinks(this, Linkify.WEB_URLS)
        linkMovement.owner = LinkClickHandler(27, this, dispatcher)
    }

    val collapseLabel: String
    val expandLabel: String

    // Labels default to fixed string resources, and colors default to white. Both replace the
    // field initializers above.
    init {
        val array = context.obtainStyledAttributes(attrs, StyleableAttrIds.layoutAttrIds)
        val collapseLabelId = array.getResourceId(0, 2132019475)
        val expandLabelId = array.getResourceId(3, 2132019476)
        collapseLabel = getCapitalizedString(collapseLabelId)
        expandLabel = getCapitalizedString(expandLabelId)

        collapseTextColor = array.getColor(
            1,
            ColorCompat.getColor(context, android.R.color.white)
        )
        expandTextColor = array.getColor(
            4,
            ColorCompat.getColor(context, android.R.color.white)
        )
        array.recycle()
    }

    // Upper-cases only the first character, for example "read more" becomes "Read more". An empty
    // string is returned unchanged.
    fun getCapitalizedString(itemId: Int): String {
        var text = resources.getString(itemId)
        if (text.isNotEmpty()) {
            text = text[0].toString().uppercase() + text.substring(1)
        }
        return text
    }

    override fun layout(left: Int, top: Int, right: Int, bottom: Int) {
        super.layout(left, top, right, bottom)
        val layout = layout
        if (layout != null && layout.lineCount > 0) {
            layout.getEllipsisCount(layout.lineCount - 1)
        }
        // let the listener shorten the text
        ellipsesListener?.let {
            // Reads the view, text, label and dispatcher from the listener as EllipsisArgs and
            // passes them on, so the shortening is attempted after every layout pass.
            val args = it as EllipsisArgs
            appendEllipsis(args.view, args.text, args.label, args.dispatcher)
        }
    }
}
