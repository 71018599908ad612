package io.garbebex.valtara.ui.overlay.astro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import feed.FeedConfig
import app.ui.support2.UiHelpers
import org.koin.compose.koinInject

@Composable
fun BufferOverlay(feedConfig: FeedConfig = koinInject(), onBufferEmpty: (() -> Unit)?) {
    val bufferConfig by feedConfig.bufferConfig.collectAsStateWithLifecycle()
    // Keyed on the value, so the callback fires once each time it becomes zero, not on every
    // recomposition.
    LaunchedEffect(bufferConfig) {
        if (bufferConfig == 0L) onBufferEmpty?.invoke()
    }
    UiHelpers.TimeBadge(progress = { bufferConfig }, isPlayButtonClick = onBufferEmpty)
}
