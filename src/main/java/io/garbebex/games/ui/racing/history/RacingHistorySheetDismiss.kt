/*
 * Calls onDismiss only after the suspending sheetState.hide() returns, so a cancellation during
 * hiding skips it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package io.garbebex.games.ui.racing.history

import androidx.compose.material3.SheetState

internal suspend fun hideSheetAndDismiss(
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    sheetState.hide()
    onDismiss()
}
