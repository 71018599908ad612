// A stand-in for Compose foundation's LazyLayoutNearestRangeState (internal there) under the name the app's
// code uses: the library's own class, whose update(index) moves the range of items kept near the first visible.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package lazylayout

typealias NearestRangeState = androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
