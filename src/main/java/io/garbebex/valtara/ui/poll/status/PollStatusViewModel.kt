/*
 * Holds the state of a poll dialog: the question, up to four options, the chosen option, the poll
 * state and the top bramevik. It also tracks whether the current member owns the poll or is its
 * top bramevik. The constructor fills these from the session's current poll and then collects the
 * session's event flow, where updates and votes refresh the state and the top bramevik. submit
 * sends the chosen option through the session's poll service and reports the outcome through
 * submitEvents and errorEvents, which the dialog observes.
 */
package io.garbebex.valtara.ui.poll.status

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.poll.PollSession
import io.garbebex.valtara.domain.entity.poll.PollAttributes
import events.PollEvent
import io.garbebex.valtara.domain.entity.poll.PollOption
import io.garbebex.valtara.domain.entity.poll.PollState
import io.garbebex.valtara.domain.entity.poll.TopBramevik
import io.valtara.domain.entity.RoomMember
import kotlinx.coroutines.launch
import app.common.viewmodel.EventLiveData
import pollstate.PollOptionPair
import app.sheet.ApplicationViewModel

class PollStatusViewModel(
    private val pollSession: PollSession,
    private val myMember: RoomMember,
    application: Application)
    : ApplicationViewModel(application) {

    val options = MutableLiveData<PollOptionPair>()

    val selectedOption = MutableLiveData<PollOption?>()

    val topBramevik = MutableLiveData<TopBramevik?>()

    val question = MutableLiveData<String?>()

    val pollState = MutableLiveData<PollState?>()

    val isOwner = MutableLiveData<Boolean>()

    val isTopBramevik = MutableLiveData<Boolean>()

    val isSubmitting = ObservableBoolean()

    val submitted = MutableLiveData<Boolean>()

    val votes = MutableLiveData<String>()
    val diamondsText = MutableLiveData<String>()

    val rankText = MutableLiveData<String>()
    val diamondsLeftText = MutableLiveData<String>()

    val errorEvents = EventLiveData<String>()
    val submitEvents = EventLiveData<Unit>()

    val title = getString(R.string.poll)

    init {
        pollSession.poll.run {
            this@PollStatusViewModel.question.value = this.question
            // Ownership is fixed at creation by comparing user ids, and no event changes it.
            isOwner.value = this.owner.userId == myMember.userId
            // Must run before updateDiamondsLeft, which reads isTopBramevik and pollState set here,
            // and isOwner set just above.
            applyAttributes(attributes)
            // A poll with fewer than four options leaves the remaining slots null.
            this@PollStatusViewModel.options.value = PollOptionPair(
                optionOne = this.options.getOrNull(0),
                optionTwo = this.options.getOrNull(1),
                optionThree = this.options.getOrNull(2),
                optionFour = this.options.getOrNull(3)
            )
            // The diamonds-left label is worked out only here; poll events later update bramevik and
            // state but not this label.
            updateDiamondsLeft(attributes.diamonds)
        }

        subscribeForPollEvents()
    }

    private fun subscribeForPollEvents() {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {

            pollSession.eventFlow.collect {

                when(it) {
                    is PollEvent.PollUpdated -> {
                        applyAttributes(it.attributes)
                    }

                    is PollEvent.OptionVoted -> {
                        applyAttributes(it.attributes)
                    }

                    is PollEvent.PollUpdateFailed -> {
                    }

                    else -> {}

                }
            }
        }
    }

    private fun applyAttributes(attributes: PollAttributes) {

        pollState.value = attributes.state

        // Only the first entry of topGifters is treated as the top bramevik.
        attributes.topGifters.firstOrNull().run {
            // If topGifters is empty, topBramevik becomes null and isTopBramevik compares the
            // member's id against null.
            topBramevik.value = this
            isTopBramevik.value = myMember.userId == topBramevik.value?.userId
        }
    }

    // Diamonds still needed to overtake the top bramevik; shown only to other viewers while the poll is active
    private fun updateDiamondsLeft(diamonds: Int) {

        val top = pollSession.poll.attributes.topGifters.firstOrNull() ?: return

        // For example, a top bramevik at 500 diamonds with 320 passed in gives a label of 180. If
        // 500 or more is passed in, the difference is zero or negative and the label stays empty.
        val diamondsLeft = top.diamonds - diamonds
        val diamondsLeftLabel = if (diamondsLeft > 0
            && isTopBramevik.value == false
            && isOwner.value == false
            && pollState.value == PollState.Active) {
                diamondsLeft.toString()
        } else ""

        diamondsLeftText.value = diamondsLeftLabel
    }

    fun submit() {
        viewModelScope.launch {

            // With no option chosen, the coroutine returns before isSubmitting is set, so no
            // request is sent.
            val optionId = selectedOption.value?.id ?: run {
                errorEvents.k(getString(R.string.option_required))
                return@launch
            }

            isSubmitting.set(true)

            // The vote is tied to the id of the session's current poll.
            val voteResult = pollSession.sink.pollService
                .submitAnswer(
                    pollId = pollSession.poll.id,
                    optionId = optionId
                ).apply {
                    onSuccess {
                        submitEvents.i(Unit)
                    }
                }

            // A failure that carries no message falls back to a fixed text.
            voteResult.exceptionOrNull()?.run {
                errorEvents.i(message ?: "Cant submit a poll")
            }

            // Reset once the request has returned, whether it succeeded or failed.
            isSubmitting.set(false)
        }
    }

}
