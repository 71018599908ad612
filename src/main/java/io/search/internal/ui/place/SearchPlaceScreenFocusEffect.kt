/*
 * Suspending effect that waits for SuspendUtils.awaitReady to return before calling b on the held
 * focus requester, so b never runs before that wait finishes.
 */
package io.search.internal.ui.place

import androidx.compose.ui.focus.f_2
import tasks.SuspendUtils

class SearchPlaceScreenFocusEffect(
    private val focusRequester: f_2,
) {
    suspend operator fun invoke() {
        SuspendUtils.awaitReady()
        focusRequester.b()
    }
}
