// Compose's AnimatedVisibilityScope under the name that the app's code uses (transition.VisibilityScope).
package transition

typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
