package app.binding

import app.image.LoadedImage

/**
 * Receives the stages of an image load into a view: started, loaded, cleared.
 */
interface BaseBinding {
    fun onLoadStarted(k: LoadedImage)

    fun loadImage(k: LoadedImage)

    fun onLoadCleared(k: LoadedImage)
}
