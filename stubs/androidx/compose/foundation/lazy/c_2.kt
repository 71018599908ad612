// Compose foundation's LazyListIntervalContent (the LazyListScope a lazy list's content lambda fills) under the short name a
// shrinker gave it (androidx.compose.foundation.lazy.c_2): the served class itself. Kotlin users only.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.foundation.lazy

typealias c_2 = LazyListIntervalContent
