package app.images

import android.widget.ImageView
import imaging.ImageRequest

/**
 * Loads an image url into a view; a null request loads it with default options.
 */
interface ImageLoader {
    fun loadImage(view: ImageView, url: String, imageRequest: ImageRequest?)

    /** Holds back new loads (a list in motion) until [resume]. */
    fun pause()

    /** Starts the loads held back since [pause]. */
    fun resume()
}
