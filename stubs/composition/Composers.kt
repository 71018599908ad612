// The composer's marker of an empty slot under the other name that the app's code uses (composition.Composers.Empty):
// Composer.Empty.
package composition

import androidx.compose.runtime.Composer

object Composers {
    @JvmField
    val Empty: Any = Composer.Empty
}
