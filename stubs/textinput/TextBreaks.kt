// A stand-in for Compose foundation's character-break helpers (findFollowingBreak/findPrecedingBreak, internal
// there) under the name the app's code uses; it hands on to the platform's character BreakIterator.
package textinput

import java.text.BreakIterator

object TextBreaks {
    /** The first character break after [offset] in [text], or -1 when there is none. */
    fun following(offset: Int, text: String): Int =
        BreakIterator.getCharacterInstance().apply { setText(text) }.following(offset)

    /** The last character break before [offset] in [text], or -1 when there is none. */
    fun preceding(offset: Int, text: String): Int =
        BreakIterator.getCharacterInstance().apply { setText(text) }.preceding(offset)
}
