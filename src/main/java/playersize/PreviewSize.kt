package playersize

import android.graphics.Rect

/**
 * The preview area's size in pixels, read after a layout, and the player rects worked out for it.
 * The rects are cached only outside picture-in-picture, so the small PiP size never replaces them.
 */
data class PreviewSize(val width: Int = 0, val height: Int = 0) {
    var videoRect: Rect? = null
    var fullRect: Rect? = null
}
