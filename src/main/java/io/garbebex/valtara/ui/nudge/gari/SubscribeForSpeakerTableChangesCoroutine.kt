/*
 * Reruns the speaker-table handling on each seat emission, until the coroutine is cancelled.
 */
package io.garbebex.valtara.ui.nudge.gari

class SubscribeForSpeakerTableChangesCoroutine(
    private val viewModel: NudgeRewardGariViewModel
) {

    suspend fun run() {
        viewModel.chatRepository.observeSeats().collect {
            viewModel.handleSpeakerTableChanged()
        }
    }

}
