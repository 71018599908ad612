// A stand-in for Compose foundation's Arrangement under the short name a shrinker gave it
// (androidx.compose.foundation.layout.a_2), read from the callers: a = Arrangement.Start (rows),
// c = Arrangement.Top (columns), g(space) = Arrangement.spacedBy(space dp); the served ones. The field g is
// Arrangement.SpaceBetween (a guess from Arrangement's order: a Start, c Top, g SpaceBetween); e is
// Arrangement.Center by the same order (a guess; its one caller passes it as a row's arrangement).
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object a_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmField
    val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}
