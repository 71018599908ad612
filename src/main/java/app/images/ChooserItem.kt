package app.images

/**
 * One transformation of an image request: a room icon, a corner radius (DimensionValue) or a
 * circle crop.
 */
abstract class ChooserItem
