/*
 * Builds toolbar action slots for the home screen. Each function takes a click callback and
 * returns a RowScope composable lambda that captures it. One renders a tinted icon button whose
 * icon comes from ToolbarContentSingletons. The other renders a centered text label in the primary
 * color.
 */
package app.home.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

// Icon action of the home toolbar
fun toolbarIconAction(onClick: () -> Unit): @Composable RowScope.() -> Unit = {
    IconButton(
        onClick = onClick,
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.08f),
            contentColor = Color(0x1AFFFFFF)
        ),
        content = ToolbarContentSingletons.iconContent
    )
}

// Text action of the home toolbar, clickable over the full height
fun toolbarTextAction(onClick: () -> Unit): @Composable RowScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxHeight().clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The label is limited to one line with an ellipsis, so long text is cut off rather than
        // growing taller than the toolbar.
        Text(
            text = stringResource(2132019106),
            color = MaterialTheme.colorScheme.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
