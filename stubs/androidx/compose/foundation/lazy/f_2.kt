// Compose's LazyListState under the short name a shrinker gave it (androidx.compose.foundation.lazy.f_2).
// Kotlin users only; Java users name LazyListState itself.
package androidx.compose.foundation.lazy

typealias f_2 = LazyListState
