package app.animation3

import androidx.compose.animation.o_2
import anim.CarState

/**
 * Holds both scopes so callers pass them as one value.
 */
data class AnimationContext(
    val transitionScope: o_2,
    val visibilityScope: CarState
)
