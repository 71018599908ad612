// Compose's painterResource in the form that takes the composer, under the name that the app's code uses
// (painter.Painters.painterResource): uiresources.PainterResources.painter.
package painter

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object Painters {
    @JvmStatic
    fun painterResource(id: Int, changed: Int, composer: Composer): Painter =
        uiresources.PainterResources.painter(id, changed, composer)
}
