package images

import android.graphics.Bitmap
import imaging.ImageRequest

/** Receives the bitmaps that image requests load; isEmpty tells that it holds none. */
interface ImageSource {
    fun onBitmapLoaded(request: ImageRequest, bitmap: Bitmap)
    fun isEmpty(): Boolean
}
