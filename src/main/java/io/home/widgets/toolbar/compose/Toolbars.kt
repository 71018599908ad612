package io.home.widgets.toolbar.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.state2.BadgeState
import app.ui5.ActionConfig
import listeners.HomeToolbarListener

/**
 * The home toolbar (Toolbar in ToolbarComposeKt) in the compiled form that UiHelpers.SettingsScreen calls it: explicit
 * composer and changed flags, a nullable modifier, a background colour (0 = none), and null for the extra actions and
 * the title content (none of either).
 */
object Toolbars {
    @JvmStatic
    fun Toolbar(
        modifier: Modifier?,
        background: Long,
        config: BadgeState,
        listener: HomeToolbarListener,
        additionalActions: List<ActionConfig>?,
        content: (@Composable () -> Unit)?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int
    ) {
        val base = modifier ?: Modifier
        val toolbarModifier = if (background != 0L) base.background(Color(background.toULong())) else base
        @Suppress("UNCHECKED_CAST")
        (toolbar as androidx.compose.runtime.internal.ComposableLambda)(
            toolbarModifier, config, listener, additionalActions ?: emptyList<ActionConfig>(), content ?: @Composable {}, composer, 0
        )
    }
}

private val toolbar: @Composable (Modifier, BadgeState, HomeToolbarListener, List<ActionConfig>, @Composable () -> Unit) -> Unit =
    { modifier, config, listener, additionalActions, content ->
        Toolbar(modifier, null, config, listener, additionalActions, content, null)
    }
