// A stand-in for Compose's AnimatedVisibilityScope under the short name a shrinker gave it (D.d_2): the scope that animated
// content (navigation destinations, shared elements) receives from the library at run time.
package D

typealias d_2 = androidx.compose.animation.AnimatedVisibilityScope
