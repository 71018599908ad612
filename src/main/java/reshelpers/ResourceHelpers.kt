package reshelpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import formatting.CompactNumberFormatter

/**
 * Two helpers a shrinker merged under one name: Compose's vector resource in the form that takes the composer, and
 * the app's short count format (1.2k, 3M); both as formatting.CompactNumberFormatter gives them.
 */
object ResourceHelpers {
    @JvmStatic
    fun vector(id: Int, changed: Int, composer: Composer): ImageVector =
        CompactNumberFormatter.vectorResource(id, changed, composer)

    @JvmStatic
    fun formatCount(value: Int): String = CompactNumberFormatter.format(value)
}
