/*
 * Shows a time badge fed by the buffer value from the injected FeedConfig, and calls onBufferEmpty
 * when that value is zero.
 */
package io.garbebex.valtara.ui.overlay.astro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import feed.FeedConfig
import app.ui.support2.UiHelpers
import org.koin.compose.koinInject

@Composable
fun BufferOverlay(feedConfig: FeedConfig = koinInject(), onBufferEmpty: (() -> Unit)?) {
    val bufferConfig by feedConfig.bufferConfig.collectAsStateWithLifecycle()
    // Keyed on the value, so the effect restarts on each change and calls back whenever the value
    // becomes 0L, first composition included; a null callback does nothing.
    LaunchedEffect(bufferConfig) {
        if (bufferConfig == 0L) onBufferEmpty?.invoke()
    }
    // TimeBadge is in compiled form (explicit composer, changed and defaults; defaults bit 1: modifier left out).
    UiHelpers.TimeBadge(null, { bufferConfig }, onBufferEmpty, currentComposer, 0, 1)
}
