/*
 * Mutable holder for source bounds, X and Y scale factors and crop bounds.
 */
package media;

import android.graphics.RectF;

public final class CropRect {
    public RectF bounds;
    public float scaleX;
    public float scaleY;
    public RectF cropBounds;
}
