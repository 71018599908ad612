/*
 * Adds visible-line bounds to a CursorAnchorInfo builder for each text line that the given
 * rectangle spans vertically, and returns that same builder.
 */
package compose.textinput;

import android.view.inputmethod.CursorAnchorInfo;


import androidx.compose.ui.geometry.Rect;

public abstract class CharacterBoundsHelper {

    public static final CursorAnchorInfo.Builder addCharacterBounds(CursorAnchorInfo.Builder builder, androidx.compose.ui.text.TextLayoutResult layoutResult, Rect cursorAnchorInfoBuilder) {
        // An empty rectangle adds nothing, and the builder comes back unchanged.
        if (!cursorAnchorInfoBuilder.isEmpty()) {
            int startLineIndex = layoutResult.getMultiParagraph().getLineForVerticalPosition(cursorAnchorInfoBuilder.getTop());
            androidx.compose.ui.text.MultiParagraph multiParagraph = layoutResult.getMultiParagraph();
            int endLineIndex = multiParagraph.getLineForVerticalPosition(cursorAnchorInfoBuilder.getBottom());
            if (startLineIndex <= endLineIndex) {
                int line = startLineIndex;
                while (true) {
                    builder.addVisibleLineBounds(layoutResult.getLineLeft(line), multiParagraph.getLineTop(line), layoutResult.getLineRight(line), multiParagraph.getLineBottom(line));

                    if (line == endLineIndex) {
                        return builder;
                    }
                    line++;
                }
            }
        }
        return builder;
    }
}
