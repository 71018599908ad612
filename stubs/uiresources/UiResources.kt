// Compose resource and layout helpers under the names that the app's code uses (uiresources): PainterResources.painter
// is Compose's painterResource (called with the caller's composer), and LayoutScope is constraintlayout-compose's
// ConstraintLayoutScope (layoutdsl.LayoutScope).

package uiresources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object PainterResources {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun painter(id: Int, changed: Int, composer: Composer): Painter =
        (painterOf as (Int, Composer, Int) -> Painter)(id, composer, changed)

    private val painterOf: @Composable (Int) -> Painter = { painterResource(it) }
}

typealias LayoutScope = layoutdsl.LayoutScope
