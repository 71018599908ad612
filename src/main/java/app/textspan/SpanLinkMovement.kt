/*
 * This link movement method turns touches on a TextView into clicks on the ClickableSpan under the
 * finger. ACTION_DOWN records the pressed span and highlights it with a BackgroundColorSpan and a
 * selection. MOVE events keep the highlight on whichever span is under the finger. ACTION_UP fires
 * only if the finger is released over the same span. If an owner is set, a clicked text that
 * resolves to a web URL among the owner's items goes to the owner's dispatcher; otherwise the
 * span's own onClick runs. The highlight flag, pressed span and last view hash are shared by every
 * TextView that uses one instance.
 */
package app.textspan

import io.garbebex.app.R

import android.graphics.RectF
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Patterns
import android.view.MotionEvent
import android.widget.TextView
import app.dispatch3.SpanOwner
import io.common.ui.views.text.readmore.ReadMoreTextView

class SpanLinkMovement : LinkMovementMethod() {

    /**
     * When this is null, a release on a span always calls span.onClick directly.
     */
    var owner: SpanOwner? = null

    /**
     * Guards against stacking highlights: while it is true, a later highlightSpan call does
     * nothing, even for a different span.
     */
    private var highlighted = false
    private var pressedSpan: ClickableSpan? = null
    private var lastViewHash = 0
    /**
     * The rectangle is reused on every touch event, so the hit test allocates nothing.
     */
    private val lineRect = RectF()

    /**
     * While set, moving or releasing the finger neither highlights nor triggers a span.
     */
    private var suppressed = false

    private fun highlightSpan(textView: TextView, span: ClickableSpan, text: Spannable) {
        if (highlighted) return
        highlighted = true

        val startSpan = text.getSpanStart(span)
        val endSpan = text.getSpanEnd(span)
        val highlightSpan = BackgroundColorSpan(textView.highlightColor)
        text.setSpan(highlightSpan, startSpan, endSpan, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        // The span is stored as a view tag so that removeHighlight can find and remove this exact
        // instance later.
        textView.setTag(R.id.text_highlight_span, highlightSpan)
        Selection.setSelection(text, startSpan, endSpan)
    }

    private fun removeHighlight(textView: TextView) {
        if (!highlighted) return
        highlighted = false
        val text = textView.text as Spannable
        text.removeSpan(textView.getTag(R.id.text_highlight_span) as BackgroundColorSpan?)
        Selection.removeSelection(text)
    }


    override fun onTouchEvent(
        textView: TextView,
        spannable: Spannable,
        event: MotionEvent
    ): Boolean {
        // auto links are turned off once for every new view
        if (lastViewHash != textView.hashCode()) {
            lastViewHash = textView.hashCode()
            textView.autoLinkMask = 0
        }
        val action = event.action
        var span: ClickableSpan? = null
        // Converts the touch point to layout coordinates. For example, event.x 120 with
        // totalPaddingLeft 16 and scrollX 0 gives 104.
        val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
        val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
        val layout = textView.layout
        val line = layout.getLineForVertical(y)
        val columnIndex = layout.getOffsetForHorizontal(line, x.toFloat())
        lineRect.left = layout.getLineLeft(line)
        lineRect.top = layout.getLineTop(line).toFloat()
        lineRect.right = lineRect.left + layout.getLineWidth(line)
        lineRect.bottom = layout.getLineBottom(line).toFloat()
        // getOffsetForHorizontal clamps to the line's ends, so without this bounds check a tap in
        // the empty space after a short line would hit the span on its last character.
        if (lineRect.contains(x.toFloat(), y.toFloat())) {
            span = spannable.getSpans(columnIndex, columnIndex, ClickableSpan::class.java).firstOrNull()
        }

        // The pressed span is set only on DOWN, so sliding onto a different span and releasing
        // there does not trigger a click.
        if (action == MotionEvent.ACTION_DOWN) pressedSpan = span
        // This is read before ACTION_UP clears pressedSpan, and it becomes the return value, so an
        // event counts as consumed only when the gesture began on a span.
        val hasPressedSpan = pressedSpan != null

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                if (null != span) highlightSpan(textView, span, spannable)
            }
            MotionEvent.ACTION_MOVE -> {
                // keep the highlight on the span under the finger
                if (!suppressed) {
                    if (null != span) highlightSpan(textView, span, spannable)
                    else removeHighlight(textView)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!suppressed && hasPressedSpan && null != span && span == pressedSpan) {
                    // A URLSpan contributes its URL; any other span contributes the characters it
                    // covers in the view's text.
                    val textToUse: String? = if (span is URLSpan) span.url else {
                        val notNullText = textView.text as Spanned
                        notNullText.subSequence(
                            notNullText.getSpanStart(span),
                            notNullText.getSpanEnd(span)
                        )
                            .toString()
                    }
                    val currentOwner = owner
                    if (currentOwner != null && !textToUse.isNullOrBlank()) {
                        val readMoreTextView = currentOwner.textView as ReadMoreTextView
                        // exact match first, then any item that contains the clicked text
                        val originalText = readMoreTextView.items.firstOrNull {
                            it == textToUse
                        } ?: readMoreTextView.items.firstOrNull {
                            it.contains(textToUse)
                        } ?: ""

                        // Patterns.WEB_URL.find accepts a URL anywhere in the string. An empty
                        // fallback never matches, so the span's own onClick runs.
                        if (Patterns.WEB_URL.matcher(originalText).find()) currentOwner.dispatcher(originalText)
                        else span.onClick(textView)
                    } else {
                        span.onClick(textView)
                    }
                }
                suppressed = false
                pressedSpan = null
                removeHighlight(textView)
            }
            MotionEvent.ACTION_CANCEL -> {
                suppressed = false
                pressedSpan = null
                removeHighlight(textView)
                // Cancel clears the gesture state like UP does, but reports the event as not
                // handled.
                return false
            }
            else -> return false
        }
        return hasPressedSpan
    }
}
