// A stand-in for Compose foundation's WindowInsetsHolder under the short name a shrinker gave it
// (androidx.compose.foundation.layout.z_2): c(composer) is the current holder, and its fields are the served
// insets (WindowInsets.ime / navigationBars / systemBars of the composition) under the names its callers read,
// by the holder's declaration order (c = ime, e = navigationBars, g = systemBars), plus navigationBarInsets.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class z_2 private constructor(
    @JvmField val c: WindowInsets,
    @JvmField val e: WindowInsets,
    @JvmField val g: WindowInsets
) {
    @JvmField
    val navigationBarInsets: WindowInsets = e

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun c(composer: Composer): z_2 = (holderOf as (Composer, Int) -> z_2)(composer, 0)

        private val holderOf: @Composable () -> z_2 =
            { z_2(WindowInsets.ime, WindowInsets.navigationBars, WindowInsets.systemBars) }
    }
}
