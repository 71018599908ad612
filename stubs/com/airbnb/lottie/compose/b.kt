// Lottie Compose's animation state under the short name a shrinker gave it (com.airbnb.lottie.compose.b): the
// served LottieAnimationState, whose value is the animation's progress.
package com.airbnb.lottie.compose

typealias b = LottieAnimationState
