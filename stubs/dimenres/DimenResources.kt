// Compose's dimensionResource in the form that takes the composer, under the name that the app's code uses
// (dimenres.DimenResources.dimension): support.Dimensions.dimensionResource, the size in dp.
package dimenres

import androidx.compose.runtime.Composer

object DimenResources {
    @JvmStatic
    fun dimension(id: Int, composer: Composer): Float = support.Dimensions.dimensionResource(id, composer)
}
