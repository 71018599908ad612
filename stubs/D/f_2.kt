// A stand-in for Compose's AnimatedContentTransitionScope under the short name a shrinker gave it (D.f_2): the scope
// the navigation transitions receive, which slides content into and out of its container.
package D

typealias f_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>
