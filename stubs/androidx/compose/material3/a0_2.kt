// A stand-in for Material 3's TabRowDefaults under the short name a shrinker gave it (androidx.compose.material3.a0_2):
// the field a is the one instance, whose a(modifier, height, color, composer, changed, defaults) is the served
// SecondaryIndicator (height in dp, colour as its packed Long; defaults 1 modifier, 2 height, 4 colour), and
// b(tabPosition) is Modifier.tabIndicatorOffset of that tab.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class a0_2 private constructor() {
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier?, height: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        (indicator as (Modifier, Float, Long, Int, Composer, Int) -> Unit)(modifier ?: Modifier, height, color, defaults, composer, 0)
    }

    companion object {
        @JvmField
        val a: a0_2 = a0_2()

        @JvmStatic
        fun b(tabPosition: TabPosition): Modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPosition) }

        private val indicator: @Composable (Modifier, Float, Long, Int) -> Unit = { modifier, height, color, defaults ->
            val m = if ((defaults and 1) != 0) Modifier else modifier
            when {
                (defaults and 2) != 0 && (defaults and 4) != 0 -> TabRowDefaults.SecondaryIndicator(m)
                (defaults and 2) != 0 -> TabRowDefaults.SecondaryIndicator(m, color = Color(color.toULong()))
                (defaults and 4) != 0 -> TabRowDefaults.SecondaryIndicator(m, height = Dp(height))
                else -> TabRowDefaults.SecondaryIndicator(m, Dp(height), Color(color.toULong()))
            }
        }
    }
}
