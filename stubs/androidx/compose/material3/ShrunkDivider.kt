// Material 3's dividers in the form that the shrunk callers pass them (androidx.compose.material3.c_2.e and n):
// the thickness in dp and the colour packed in a Long; each calls the served HorizontalDivider / VerticalDivider in
// the caller's composer.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

private val horizontalDivider: @Composable (Modifier, Float, Long) -> Unit =
    { modifier, thickness, color -> HorizontalDivider(modifier, Dp(thickness), Color(color.toULong())) }

private val verticalDivider: @Composable (Modifier, Float, Long) -> Unit =
    { modifier, thickness, color -> VerticalDivider(modifier, Dp(thickness), Color(color.toULong())) }

@Suppress("UNCHECKED_CAST")
fun shrunkHorizontalDivider(modifier: Modifier, thickness: Float, color: Long, composer: Composer) =
    (horizontalDivider as (Modifier, Float, Long, Composer, Int) -> Unit)(modifier, thickness, color, composer, 0)

@Suppress("UNCHECKED_CAST")
fun shrunkVerticalDivider(modifier: Modifier, thickness: Float, color: Long, composer: Composer) =
    (verticalDivider as (Modifier, Float, Long, Composer, Int) -> Unit)(modifier, thickness, color, composer, 0)
