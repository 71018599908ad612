package io.garbebex.valtara.ui.audio.waitlist.audience

/**
 * Never returns while observeState keeps emitting, because collect suspends until the flow ends.
 */
suspend fun WaitListViewModel.initWaitList() {
    roomManager.bind(null)
    mutableUserState.i(waitlistRepository.seatCount())
    updateWaitlistState(waitlistRepository.fetchGiftList())
    waitlistRepository.observeState().collect(RoomEventCollector(this))
}
