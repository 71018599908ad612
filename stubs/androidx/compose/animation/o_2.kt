// A stand-in for Compose's SharedTransitionScope under the short name a shrinker gave it
// (androidx.compose.animation.o_2): the shared-element transition scope that the history pager and the
// car cards take.
@file:OptIn(ExperimentalSharedTransitionApi::class)

package androidx.compose.animation

typealias o_2 = SharedTransitionScope
