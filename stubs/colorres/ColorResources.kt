// Compose's colorResource in the form that takes the composer, under the name that the app's code uses
// (colorres.ColorResources.color): colors.ColorResources.colorResource, the colour packed in a Long.
package colorres

import androidx.compose.runtime.Composer

object ColorResources {
    @JvmStatic
    fun color(id: Int, composer: Composer): Long = colors.ColorResources.colorResource(id, composer)
}
