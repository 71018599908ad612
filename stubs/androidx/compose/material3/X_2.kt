// A stand-in for Material 3's Surface under the short name a shrinker gave it (androidx.compose.material3.X_2.a(
// modifier, shape, colour, content colour, tonal elevation, shadow elevation, border, content, composer, changed,
// defaults)): colours packed in Longs, elevations in dp; a set defaults bit leaves that argument at Surface's default
// (bit 3 content colour: contentColorFor(colour); bit 4 tonal elevation: 0; bit 5 shadow elevation: 0; bit 6 border:
// none). Called in the caller's composer.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object X_2 {
    private val surface: @Composable (Modifier, Shape, Long, Long, Float, Float, BorderStroke?, Int, @Composable () -> Unit) -> Unit =
        { modifier, shape, color, contentColor, tonal, shadow, border, defaults, content ->
            val surfaceColor = Color(color.toULong())
            Surface(
                modifier = modifier,
                shape = shape,
                color = surfaceColor,
                contentColor = if ((defaults and 8) != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
                tonalElevation = Dp(if ((defaults and 16) != 0) 0f else tonal),
                shadowElevation = Dp(if ((defaults and 32) != 0) 0f else shadow),
                border = if ((defaults and 64) != 0) null else border,
                content = content
            )
        }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?,
        shape: Shape,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = (surface as (Modifier, Shape, Long, Long, Float, Float, BorderStroke?, Int, Any, Composer, Int) -> Unit)(
        modifier ?: Modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, defaults, content, composer, 0
    )
}
