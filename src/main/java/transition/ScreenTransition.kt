package transition

/**
 * How a screen opens and closes: with the default window animation, or sliding up from the bottom
 * and back down.
 */
abstract class ScreenTransition
