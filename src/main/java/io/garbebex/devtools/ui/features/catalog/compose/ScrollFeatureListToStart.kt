package io.garbebex.devtools.ui.features.catalog.compose

import androidx.compose.foundation.lazy.f_2

suspend fun scrollFeatureListToStart(listState: f_2) {
    // This suspends, so callers must be in a coroutine; 0 is the first index.
    f_2.f(listState, 0)
}
