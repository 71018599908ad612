// A stand-in for Compose foundation's LazyItemScope under the short name a shrinker gave it
// (androidx.compose.foundation.lazy.b), as the app's lazy-list item lambdas receive it: the served interface.
package androidx.compose.foundation.lazy

typealias b = LazyItemScope
