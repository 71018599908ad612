@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package modifiers

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

/**
 * Gives the element this share of the height left in its Column after the other children are
 * measured (Compose's weight, filling it); outside a Column it has no effect.
 */
fun Modifier.withFraction(fraction: Float): Modifier = with(ColumnScopeInstance) { this@withFraction.weight(fraction) }
