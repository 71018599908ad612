// A stand-in for Compose UI's multi-measure layout under the short name a shrinker gave it
// (androidx.compose.ui.layout.d_2.a(modifier, content, measurePolicy, composer, changed)): the served
// MultiMeasureLayout (which constraint layouts use), called in the caller's composer.
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object d_2 {
    @Suppress("DEPRECATION")
    private val layout: @Composable (Modifier, @Composable () -> Unit, MeasurePolicy) -> Unit =
        { modifier, content, policy -> MultiMeasureLayout(modifier, content, policy) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, content: Function2<*, *, *>, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) =
        (layout as (Modifier, Any, MeasurePolicy, Composer, Int) -> Unit)(modifier, content, measurePolicy, composer, 0)
}
