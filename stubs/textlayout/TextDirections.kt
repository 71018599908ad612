// The text direction at an offset of a laid-out text (textlayout.TextDirections), handing on to Compose's
// TextLayoutResult: an empty line takes its paragraph's direction, any other offset the direction of its bidi run.
package textlayout

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

object TextDirections {
    fun directionAt(layout: TextLayoutResult, offset: Int): ResolvedTextDirection {
        val line = layout.getLineForOffset(offset)
        val emptyLine = layout.getLineStart(line) == layout.getLineEnd(line)
        return if (emptyLine) layout.getParagraphDirection(offset) else layout.getBidiRunDirection(offset)
    }
}
