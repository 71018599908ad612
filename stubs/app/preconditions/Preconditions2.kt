// media3's Assertions under the name the app's merged code uses (app.preconditions.Preconditions2): hands on to
// androidx.media3.common.util.Assertions.
package app.preconditions

import androidx.annotation.OptIn
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.UnstableApi

object Preconditions2 {
    @OptIn(UnstableApi::class)
    @JvmStatic
    fun checkState(expression: Boolean) {
        Assertions.checkState(expression)
    }
}
