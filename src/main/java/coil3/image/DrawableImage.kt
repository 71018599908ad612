/*
 * Wraps a Drawable as an Image that is never shareable. Size assumes 4 bytes per pixel over the
 * drawable's width and height, and equality follows the drawable's own equals.
 */
package coil3.image

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import coil3.Image
import coil3.util.height
import coil3.util.width

class DrawableImage(
    val drawable: Drawable,
) : Image {

    /**
     * A negative product is clamped to 0: width 10 and height -1 give -40, which is reported as 0.
     */
    override val size: Long
        get() = (drawable.width * 4L * drawable.height).coerceAtLeast(0L)

    override val width: Int get() = drawable.width

    override val height: Int get() = drawable.height

    override val shareable: Boolean get() = false

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableImage) return false

        if (drawable != other.drawable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrawableImage(drawable=$drawable, shareable=false)"
    }
}
