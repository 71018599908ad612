/*
 * Builds the leaderboard state from a poll session in the constructor and exposes it as LiveData
 * and observable flags for a data-bound layout. The owner flags come from comparing the poll
 * owner's user id with the current member's. Option labels, the question and the member name are
 * set once, while the attributes and the ranked list of up to five gifters go through
 * updateAttributes. Two coroutines are launched in viewModelScope: one may fetch the member's
 * rank, and one refreshes the attributes whenever the session emits a rank event. Both coroutines
 * end when the ViewModel is cleared.
 */
package io.garbebex.valtara.ui.poll.leaderboard

import io.garbebex.valtara.R
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bramevik.TopBramevikItem
import io.garbebex.valtara.component.live.core.scenario.FetchPollRankScenario
import io.garbebex.valtara.component.live.poll.PollSession
import io.garbebex.valtara.domain.entity.poll.PollAttributes
import events.PollEvent
import io.valtara.domain.entity.RoomMember
import kotlinx.coroutines.launch
import app.sheet.ApplicationViewModel

class PollLeaderboardViewModel(
    private val pollSession: PollSession,
    private val myMember: RoomMember,
    private val fetchRankScenario: FetchPollRankScenario,
    application: Application,
) : ApplicationViewModel(application) {

    val name = MutableLiveData<String>()
    val question = MutableLiveData<String>()
    val pollAttributes = MutableLiveData<PollAttributes>()
    /**
     * isNotOwner is always the negation of isOwner, and showOwnerTools currently mirrors isOwner.
     */
    val isNotOwner = ObservableBoolean()
    val isOwner = ObservableBoolean()
    val showOwnerTools = ObservableBoolean()
    val optionLabels = MutableLiveData<List<String>>()
    val topGifters = MutableLiveData<List<TopBramevikItem>>()
    val noTopGifters = MutableLiveData<Boolean>()

    /**
     * The format string is resolved once and takes a 1-based number and then the option name; for
     * example, option index 0 named "Yes" is formatted with 1 and "Yes".
     */
    private val optionFormat = getString(R.string.valtara_poll_option_text)

    init {
        with(pollSession.poll) {
            isNotOwner.set(owner.userId != myMember.userId)
            isOwner.set(owner.userId == myMember.userId)
            showOwnerTools.set(owner.userId == myMember.userId)

            updateAttributes(attributes)
            optionLabels.value =
                options.mapIndexed { index, s -> String.format(optionFormat, index + 1, s.name) }
            // The rank is only fetched when the current member is not already among the top gifters
            viewModelScope.launch {
                // The check uses the attributes read at construction, and any() is false on an
                // empty list, so the fetch also runs when there are no top gifters yet.
                if (!attributes.topGifters.any { it.userId == myMember.userId }) {
                    fetchRankScenario.execute()
                }
            }

            this@PollLeaderboardViewModel.question.value = this.question
            name.value = myMember.name
            // collect suspends for as long as the flow keeps emitting, so it needs its own
            // coroutine to avoid blocking the rank fetch above.
            viewModelScope.launch {
                pollSession.eventFlow.collect {
                    when (it) {
                        is PollEvent.PollRankEvent -> {
                            // The session wrote the event's rank and diamonds into its attributes before emitting.
                            updateAttributes(pollSession.poll.attributes)
                        }
                        else -> {}
                    }
                }
            }
        }

    }

    /**
     * Only the first five gifters are kept, ranked by their position: seven gifters give ranks 1
     * to 5, and none gives an empty list with noTopGifters set to true.
     */
    private fun updateAttributes(attributes: PollAttributes) {
        this.pollAttributes.value = attributes
        val topGifters = attributes.topGifters.take(5).mapIndexed { index, bramevik ->
            TopBramevikItem(bramevik = bramevik, rank = index + 1)
        }
        this.topGifters.value = topGifters
        this.noTopGifters.value = this.topGifters.value.isNullOrEmpty()

    }
}
