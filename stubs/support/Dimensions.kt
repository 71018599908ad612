// A stand-in for Compose's dimensionResource in the form that takes the composer (support.Dimensions): the
// dimension of the composition's context in dp.
package support

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

object Dimensions {
    @JvmStatic
    fun dimensionResource(id: Int, composer: Composer): Float {
        val context = composer.consume(LocalContext) as Context
        val resources = context.resources
        return Dp(resources.getDimension(id) / resources.displayMetrics.density).value
    }
}
