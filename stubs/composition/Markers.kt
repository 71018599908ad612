// The composer's marker of an empty slot under the name that the app's code uses (composition.Markers.EMPTY):
// Composer.Empty.
package composition

import androidx.compose.runtime.Composer

object Markers {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
