package app.base3

import transition.ScreenTransition

/** Opens sliding up from the bottom and closes sliding back down. */
object AnimatedScreenTransition : ScreenTransition()
