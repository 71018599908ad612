// A stand-in for Compose's Composer.Empty under the name that the app's code uses
// (state.ComposerCache): the value that a composer's remembered slot holds before anything is
// stored in it. Every name hands on to androidx.compose.runtime.Composer.Empty.
package state

import androidx.compose.runtime.Composer

object ComposerCache {
    @JvmField
    val EMPTY: Any = Composer.Empty

    @JvmField
    val empty: Any = Composer.Empty

    @JvmField
    val Empty: Any = Composer.Empty

    @JvmField
    val instance: Any = Composer.Empty
}
