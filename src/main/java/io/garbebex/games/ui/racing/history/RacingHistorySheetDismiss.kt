package io.garbebex.games.ui.racing.history

import androidx.compose.material3.Q_2

internal suspend fun hideSheetAndDismiss(
    sheetState: Q_2,
    onDismiss: () -> Unit
) {
    // onDismiss runs only after sheetState.c() returns, so never if it throws.
    sheetState.c()
    onDismiss()
}
