package app.url2

/**
 * Base of the places that an image can be loaded from, such as a URL.
 */
abstract class BaseSource
