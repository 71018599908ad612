package io.home.widgets.toolbar.compose

import io.garbebex.app.R
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.state2.BadgeState
import callbacks.HomeToolbarListener

/**
 * The toolbar's title (as the compiled title lambda beside this file draws it): one line, ellipsized, in the given
 * style; a tap without indication goes to onHeaderTitlePressed.
 */
@Composable
fun HomeToolbarTitleContent(title: String, textStyle: TextStyle, listener: HomeToolbarListener) {
    Text(
        text = title,
        modifier = clickable(listener::onHeaderTitlePressed),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = textStyle
    )
}

/**
 * The toolbar's leading navigation button (as the compiled navigation-icon lambdas beside this file draw it): an icon button on a faint white container (0x1AFFFFFF in both colour slots) calling
 * onHeaderTitlePressed, enabled for premium users (the compiled call's enabled slot). GUESS: the given image, else a profile icon (the compiled icon content is a shrunk name).
 */
@Composable
fun ToolbarNavigation(viewConfig: BadgeState, listener: HomeToolbarListener, image: Painter? = null) {
    IconButton(
        onClick = listener::onHeaderTitlePressed,
        enabled = viewConfig.isPremium,
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = Color(0x1AFFFFFF),
            disabledContainerColor = Color(0x1AFFFFFF)
        )
    ) {
        if (image != null) {
            Icon(painter = image, contentDescription = null, tint = Color.Unspecified)
        } else {
            Icon(imageVector = Icons.Filled.AccountCircle, contentDescription = null)
        }
    }
}

/**
 * The home toolbar's header (as the compiled header lambda beside this file draws it: an icon, then the brand title,
 * a tap going to onHeaderTitlePressed). GUESS: the app name as the title; the compiled icon's id is not in the tree.
 */
@Composable
fun ToolbarComposable(listener: HomeToolbarListener) {
    Text(
        text = stringResource(R.string.app_name),
        modifier = clickable(listener::onHeaderTitlePressed),
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}
