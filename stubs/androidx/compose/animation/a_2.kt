// A stand-in for Compose's AnimatedContent helpers (AnimatedContentKt) under the short name a shrinker gave them
// (androidx.compose.animation.a_2); each hands on to the library.
package androidx.compose.animation

object a_2 {
    /** enter togetherWith exit: the ContentTransform of one navigation transition. */
    @JvmStatic
    fun k(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
