// A stand-in for Compose's AnimatedVisibilityScope under the name that the app's code uses
// (anim.CarState): the visibility scope that AnimationContext carries beside the shared transition scope.
package anim

typealias CarState = androidx.compose.animation.AnimatedVisibilityScope
