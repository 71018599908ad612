/*
 * A suspending extension that shows this tooltip at default mutate priority, so it must be called
 * from a coroutine.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package io.garbebex.help.ui.chat.component

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

internal suspend fun TooltipState.mutateStatusIcon() {
        show(MutatePriority.Default)
    }
