/*
 * Sets the builder's editor bounds info so that the editor bounds and the handwriting bounds both
 * come from the one Compose Rect, each converted to an Android RectF. It returns what
 * setEditorBoundsInfo returns, so calls can be chained.
 */
package compose.textinput;

import android.view.inputmethod.CursorAnchorInfo;

import android.view.inputmethod.EditorBoundsInfo;

import androidx.compose.ui.geometry.Rect;

import androidx.compose.ui.graphics.RectHelper_androidKt;

public abstract class EditorBoundsHelper {

    public static final CursorAnchorInfo.Builder setEditorBounds2(CursorAnchorInfo.Builder builder, Rect bounds) {
        return builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder()
                .setEditorBounds(RectHelper_androidKt.toAndroidRectF(bounds))
                .setHandwritingBounds(RectHelper_androidKt.toAndroidRectF(bounds))
                .build());
    }
}
