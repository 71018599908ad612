package reshelpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.messaging.MessagingUtils

/**
 * Two helpers a shrinker merged under one name: Compose's vector resource in the form that takes the composer, and
 * the app's short count format (1.2k, 3M; MessagingUtils.formatCount).
 */
object ResourceHelpers {
    private val vectorOf: @Composable (Int) -> ImageVector = { ImageVector.vectorResource(it) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun vector(id: Int, changed: Int, composer: Composer): ImageVector =
        (vectorOf as (Int, Composer, Int) -> ImageVector)(id, composer, 0)

    @JvmStatic
    fun formatCount(value: Int): String = MessagingUtils.formatCount(value.toLong())
}
