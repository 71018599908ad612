// Compose's dimensionResource in the form that takes the composer under the name that the app's code calls
// (resources.ResourceLookup.dimension): the dimension in dp, handed on to support.Dimensions.
package resources

import androidx.compose.runtime.Composer
import support.Dimensions

object ResourceLookup {
    @JvmStatic
    fun dimension(id: Int, composer: Composer): Float = Dimensions.dimensionResource(id, composer)
}
