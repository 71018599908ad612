/*
 * Pairs a SharedTransitionScope with a CarState value so both are passed around as one immutable
 * value.
 */
package app.animation3

import androidx.compose.animation.SharedTransitionScope
import anim.CarState

data class AnimationContext(
    val transitionScope: SharedTransitionScope,
    val visibilityScope: CarState
)
