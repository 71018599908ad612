/*
 * Ripple drawable with a black ripple color and no content, clipped only when built as bounded. An
 * unbounded instance reports itself as projected only while its dirty bounds are being computed.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class BoundedRippleDrawable extends RippleDrawable {
    public final boolean bounded;
    public boolean projected;
    public Integer radiusOverride;
    public androidx.compose.ui.graphics.Color tintState;

    public BoundedRippleDrawable(boolean bounded) {
        super(
                ColorStateList.valueOf(Color.BLACK),
                null,
                bounded ? new ColorDrawable(Color.WHITE) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!this.bounded) {
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        // The flag is reset after the super call so that isProjected returns false again outside
        // this computation.
        this.projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}
