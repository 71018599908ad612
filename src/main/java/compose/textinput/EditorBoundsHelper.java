package compose.textinput;

import android.view.inputmethod.CursorAnchorInfo;

import bounds.EditorBoundsCompat;

import geometry.Rect;

import graphics.EffectMapper;

public abstract class EditorBoundsHelper {

    /**
     * Sets the same rect as both the editor bounds and the handwriting bounds.
     */
    public static final CursorAnchorInfo.Builder setEditorBounds2(CursorAnchorInfo.Builder builder, Rect bounds) {
        return builder.setEditorBoundsInfo(EditorBoundsCompat
                .newBuilder()
                .setEditorBounds(EffectMapper.toAndroidRect(bounds))
                .setHandwritingBounds(EffectMapper.toAndroidRect(bounds))
                .build());
    }
}
