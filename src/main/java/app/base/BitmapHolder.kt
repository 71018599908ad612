/*
 * Carries one Bitmap, fixed at construction, as a BaseMarker.
 */
package app.base

import android.graphics.Bitmap

class BitmapHolder : BaseMarker {
    @JvmField
    val mImage: Bitmap

    constructor(image: Bitmap) : super() {
        mImage = image
    }

}
