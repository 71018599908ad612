package io.garbebex.valtara.ui.video.members.details

internal suspend fun LiveMemberDetailsViewModel.subscribeForEvents() {
    // Suspends until the state flow ends or viewModelScope is cancelled.
    roomRepository.observeState().collect(MemberEventCollector(this))
}
