// A stand-in for Compose's EnterTransition under the short name a shrinker gave it (D.o_2): b_2 is its None
// (the companion's field), handing on to the library. GUESS: o_2 is the enter side and D.n the exit side,
// as ModuleDefinitions 23 and 24 sit before its enter/exit transition pairs (26..29).
package D

import androidx.compose.animation.EnterTransition

object o_2 {
    @JvmField
    val b_2: EnterTransition = EnterTransition.None
}
