package io.garbebex.valtara.ui.video.waitlist.admin

/**
 * Suspends for as long as the flow keeps emitting, so callers launch it rather than await it.
 */
internal suspend fun LiveWaitListViewModel.subscribeForRoomEvents() {
    resolveRoomService().observeState()
        .collect(WaitListEventCollector(this))
}
