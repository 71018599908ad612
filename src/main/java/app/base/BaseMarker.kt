package app.base

/**
 * A picture that a profile form shows; the bitmap of a picked image is one kind of it.
 */
abstract class BaseMarker
