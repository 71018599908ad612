/*
 * Animates the sheet closed, calling onDismiss only after hide has returned.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package io.garbebex.games.ui.racing.leaderboard

import androidx.compose.material3.SheetState

internal suspend fun hideSheetThenDismiss(sheetState: SheetState, onDismiss: () -> Unit ) {
    sheetState.hide()
    onDismiss()
}
