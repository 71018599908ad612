package compose.textinput;

import android.view.inputmethod.CursorAnchorInfo;

import cursor.CursorBounds;

import geometry.Rect;

public abstract class CharacterBoundsHelper {

    public static final CursorAnchorInfo.Builder addCharacterBounds(CursorAnchorInfo.Builder builder, androidx.compose.ui.text.e_2 layoutResult, Rect cursorAnchorInfoBuilder) {
        if (!cursorAnchorInfoBuilder.isEmpty()) {
            int startLineIndex = layoutResult.b.c(cursorAnchorInfoBuilder.top);
            androidx.compose.ui.text.b multiParagraph = layoutResult.b;
            int endLineIndex = multiParagraph.c(cursorAnchorInfoBuilder.bottom);
            // If the top maps to a later line than the bottom, nothing is added.
            if (startLineIndex <= endLineIndex) {
                int line = startLineIndex;
                while (true) {
                    CursorBounds.add(builder, layoutResult.f(line), multiParagraph.d(line), layoutResult.g(line), multiParagraph.b(line));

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
