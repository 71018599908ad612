package app.base3

import transition.ScreenTransition

/** The window's default animations. */
object DefaultScreenTransition : ScreenTransition()
