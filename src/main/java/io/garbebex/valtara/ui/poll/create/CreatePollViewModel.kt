/*
 * Holds the poll creation state. It binds the room service on creation, unbinds it when cleared,
 * and validates the form into canSubmit. startPoll reads both durations from remote feature
 * config, calls the poll service for the current room, and reports the outcome through one-shot
 * success or error events while toggling isLoading.
 */
package io.garbebex.valtara.ui.poll.create

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.EventLiveData
import app.featureconfig.RemoteFeatureConfig
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.poll.PollSession
import kotlinx.coroutines.launch
import app.valtara.events.NoOpRoomSession
import app.sheet.ApplicationViewModel

class CreatePollViewModel(
        private val roomManager: RoomServiceBinder,
        private val pollRepository: PollSession,
        private val featureConfig: RemoteFeatureConfig,
        application: Application
) : ApplicationViewModel(application) {

    val errorEvent = EventLiveData<String>()
    val successEvent = EventLiveData<Unit>()

    val isLoading = ObservableBoolean()
    val canSubmit = ObservableBoolean(false)

    init {
        viewModelScope.launch { roomManager.bind(null) }
    }

    /**
     * The config value is divided by 60 using integer division, so 300 gives 5 and 90 gives 1.
     */
    val durationText: String = run {
        val minutes = (featureConfig.getLongValue(GarbebexFeature.GARBEBEX_ROOM_POLL_DURATION) / 60).toInt()
        String.format(getString(R.string.poll_duration_info), minutes)
    }

    override fun onCleared() {
        roomManager.unbind()
    }

    fun startPoll(question: String, options: List<String>) = viewModelScope.launch {
        // Without a bound service, fall back to an empty session that has no current room
        val room = (roomManager.getService()?.getRoomViewModel() ?: NoOpRoomSession()).currentRoom() ?: return@launch
        val roomId = room.id ?: return@launch
        isLoading.set(true)
        val duration = featureConfig.getLongValue(GarbebexFeature.GARBEBEX_ROOM_POLL_DURATION).toInt()
        val resultDuration = featureConfig.getLongValue(GarbebexFeature.GARBEBEX_ROOM_POLL_ANSWER_DURATION).toInt()

        val creationResult = pollRepository.sink.pollService.submitPoll(roomId, question, options, duration, resultDuration)

        if (creationResult.isSuccess) {
            creationResult.getOrNull()
            successEvent.setEvent(Unit)
        }

        creationResult.exceptionOrNull()?.let {
            // A failure without a message still produces an error event, using the fallback text.
            errorEvent.setEvent(it.message ?: "Cant start a poll")
        }
        isLoading.set(false)
    }

    /**
     * For example, the question "Lunch?" with options ["Pizza", " "] gives false because one
     * option is blank; at least two non-blank options are required.
     */
    fun updateCanSubmit(question: String, options: List<String>) {
        val result = options.size >= 2 &&
                options.none(String::isBlank) &&
                question.isNotBlank()

        canSubmit.set(result)
    }
}
