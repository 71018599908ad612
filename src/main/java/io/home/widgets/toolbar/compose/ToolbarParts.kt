package io.home.widgets.toolbar.compose

import androidx.compose.foundation.Image
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.state2.BadgeState
import callbacks.HomeToolbarListener

/**
 * The toolbar's leading navigation button with the given image (as the compiled image variant beside this file draws
 * it): an icon button with Material's default colours calling onHeaderTitlePressed, enabled for premium users, its
 * content the image drawn with Image. Stands in for that compiled form until the dispatcher it builds its content
 * with compiles (see the helpastro notes); then ToolbarComposeKt's call points at it and this goes.
 */
@Composable
fun ToolbarNavigation(viewConfig: BadgeState, listener: HomeToolbarListener, image: Painter) {
    IconButton(onClick = listener::onHeaderTitlePressed, enabled = viewConfig.isPremium) {
        Image(painter = image, contentDescription = null)
    }
}
