// A stand-in for Compose's ExitTransition under the short name a shrinker gave it (D.n): b_2 is its None
// (the companion's field), handing on to the library. See D/o_2.kt for the enter side.
package D

import androidx.compose.animation.ExitTransition

object n {
    @JvmField
    val b_2: ExitTransition = ExitTransition.None
}
