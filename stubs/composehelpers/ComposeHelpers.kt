// Compose's node helpers under the names that the app's code uses (composehelpers.ComposeHelpers): updateKeyHash and
// rememberInteraction hand on to app.notifications.ComposeHelpers (the composite key hash set on the current node, a
// new interaction source remembered in the composition).
package composehelpers

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object ComposeHelpers {
    @JvmStatic
    fun updateKeyHash(value: Int, composer: Composer, key: Int, setter: Function2<*, *, *>) =
        app.notifications.ComposeHelpers.updateCompositeKeyHash(value, composer, key, setter)

    @JvmStatic
    fun rememberInteraction(composer: Composer): MutableInteractionSource =
        app.notifications.ComposeHelpers.rememberNewInteractionSource(composer)
}
