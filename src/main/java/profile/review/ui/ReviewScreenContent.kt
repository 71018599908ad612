/*
 * Provides two screen pieces: a dialog-style panel with a title, a dismiss button, an action
 * button and a corner close icon, and a pull-to-refresh wrapper around a refreshable list. The
 * panel only forwards clicks to its callbacks; callers supply every label and the action button's
 * brush. The refresh wrapper keeps no state of its own: the caller's RefreshUiState decides
 * whether the spinner shows, and onRefresh starts the reload.
 */
package profile.review.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.GradientButton
import app.ui.components.OutlinedGradientButton
import feed.RefreshableList
import handlers.ListHandler
import theme.applyAppFont as appTextStyle
import uistate.RefreshUiState

@Composable
internal fun ReviewScreenContent(
    onDismiss: () -> Unit,
    title: String,
    dismissLabel: String,
    onAction: () -> Unit,
    actionLabel: String,
    actionBrush: Brush
) {
    // The close icon is a later child of this box, so it is drawn over the column at the top-right
    // corner, inside the 18 dp padding.
    Box(modifier = Modifier.fillMaxWidth().padding(18.dp)) {
        Column {
            // With the title's own 16 dp padding, the text starts 35 dp down, below the 32 dp
            // close icon.
            Spacer(modifier = Modifier.height(19.dp))
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                textAlign = TextAlign.Center,
                style = appTextStyle(MaterialTheme.typography.headlineSmall)
            )
            Spacer(modifier = Modifier.height(30.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                // Both gradient stops use one colour, so the outline is a solid border matching
                // the label colour.
                val borderBrush = Brush.linearGradient(listOf(Color(0xFF932DEC), Color(0xFF932DEC)))
                OutlinedGradientButton(
                    modifier = Modifier.weight(1f),
                    onClick = { onDismiss() },
                    text = dismissLabel,
                    textStyle = appTextStyle(MaterialTheme.typography.titleLarge),
                    textColor = Color(0xFF932DEC),
                    borderBrush = borderBrush,
                    contentPadding = PaddingValues(16.dp)
                )
                // Each button has weight 1f, so they split equally the row width left after this
                // 12 dp gap.
                Spacer(modifier = Modifier.size(12.dp))
                GradientButton(
                    modifier = Modifier.weight(1f),
                    onClick = { onAction() },
                    text = actionLabel,
                    textColor = Color.White,
                    cornerRadius = 16.dp,
                    textStyle = appTextStyle(MaterialTheme.typography.titleLarge),
                    brush = actionBrush
                )
            }
        }
        // A second dismiss path: the icon calls the same onDismiss as the outlined button.
        IconButton(
            onClick = { onDismiss() },
            modifier = Modifier.align(Alignment.TopEnd).size(32.dp)
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun <T> RefreshableScreenContent(
    uiState: RefreshUiState,
    onRefresh: () -> Unit,
    pullToRefreshState: PullToRefreshState,
    listState: LazyListState,
    listHandler: ListHandler,
    selectionState: MutableState<T>
) {
    // The caller's state must turn isRefreshing off once loading ends, or the indicator stays up;
    // animateContentSize animates changes in the list's size.
    PullToRefreshBox(
        isRefreshing = uiState.isRefreshing,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize().animateContentSize(),
        state = pullToRefreshState
    ) {
        // selectionState is passed through unchanged; its type T is fixed by the caller.
        RefreshableList(uiState, listState, listHandler, selectionState)
    }
}
