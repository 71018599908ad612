// A stand-in for Compose's Composer.Empty under the name that the app's code uses (state.ComposerEmpty): the value
// a composer's remembered slot holds before anything is stored in it (the games feed layouts compare
// rememberedValue() with ComposerEmpty.value). Hands on to androidx.compose.runtime.Composer.Empty, as
// state.ComposerCache does under its own name.
package state

import androidx.compose.runtime.Composer

object ComposerEmpty {
    @JvmField
    val value: Any = Composer.Empty

    @JvmField
    val EMPTY: Any = Composer.Empty
}
