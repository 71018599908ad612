package cache

import android.graphics.Rect

/** The video room's last laid-out bounds, full screen and picture-in-picture, kept until the layout changes. */
class BoundsCache {
    @JvmField
    var fullBounds: Rect? = null

    @JvmField
    var pipBounds: Rect? = null
}
