package io.garbebex.astro.ui.home

import kotlinx.coroutines.delay

suspend fun AstroHomeContentBuilder.rebuildAfterDelay() {
    // Wait for the builder's refresh delay before rebuilding the content
    delay(refreshDelayMillis)
    // If the coroutine is cancelled during the delay, this call is never reached.
    pushState()
}
