package app.images

/** Asks for the image to be cropped to a circle. */
object CircleCropRequest : ChooserItem()
