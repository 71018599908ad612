// A stand-in for Material 3's CardDefaults in the forms that the app's code calls (material.CardDefaultsCompat): the
// card colours for a container colour (packed in a Long), with the theme's content colour for it, and the card
// elevation of one level in dp (the defaults mask, 2..32, leaves the pressed, focused, hovered, dragged and disabled
// levels at that level; its constructor is internal to Material 3, hence the suppression).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.h_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object CardDefaultsCompat {
    @JvmStatic
    fun cardColors(containerColor: Long, composer: Composer, changed: Int): CardColors {
        val scheme = composer.consume(h_2.a) as ColorScheme
        val container = Color(containerColor.toULong())
        val content = scheme.contentColorFor(container)
        return CardColors(container, content, scheme.surfaceVariant, content.copy(alpha = 0.38f))
    }

    @JvmStatic
    fun cardElevation(elevation: Float, defaults: Int): CardElevation {
        val level = Dp(elevation)
        return CardElevation(level, level, level, level, level, level)
    }
}
