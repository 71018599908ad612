/*
 * Loads a room's members in pages of 20, filtered by searchQuery, and seats a chosen member
 * through the repository. loadMembers is the single loading path. A reset starts at index 0 and
 * replaces the list, while a page request appends from startIndex, which onSuccessfulResult
 * advances. Progress goes to seatResult and the observable booleans, and failures go to
 * errorEvents as mapped messages. The room service is bound on the IO dispatcher at creation and
 * unbound in onCleared, and the first page is requested at construction.
 */
package io.garbebex.valtara.ui.audio.add_to_seat

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import repository.AudioRoomsRepository
import app.sheet.ApplicationViewModel
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.core.ViewState
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.network.response.Either
import io.common.utils.network.ConnectionListenerImp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.viewmodel.EventLiveData
import app.liveroom.event.RoomMembersEntity
import valtara.errors.ErrorMessageMapper
import mappers.ValueMapper as MembersMapper

/**
 * ViewModel for adding listeners to seats so they can speak
 * */
class AddToSeatViewModel(
    app: Application,
    private val networkHelper: ConnectionListenerImp,
    private val roomServiceProvider: RoomServiceBinder,
    private val repository: AudioRoomsRepository,
    private val roomId: String,
    private val errorMapper: ErrorMessageMapper,
) : ApplicationViewModel(app) {
    val errorEvents: EventLiveData<String> = EventLiveData()
    val membersLiveData: MutableLiveData<List<RoomMemberProfile>> = MutableLiveData()
    val seatingInProgress: ObservableBoolean = ObservableBoolean()
    /**
     * Read when each load starts, so it must be set before loadMembers(true) is called.
     */
    var searchQuery = ""
    private val seatResult: MutableLiveData<ViewState> = MutableLiveData()
    /**
     * Offset of the next page: the count of members received since the last reset. For example,
     * after two full pages it is 40.
     */
    private var startIndex = 0
    private var loadJob: Job? = null
    var seatCount = 0
    val requestTracker = EventLiveData<Any?>()
    val isConnected = ObservableBoolean(true)
    val isSeating = ObservableBoolean(false)
    val displayedMembers = membersLiveData.map(MembersMapper(19))

    init {
        viewModelScope.launch(Dispatchers.IO) {
            roomServiceProvider.bind(null)
        }
    }

    init {
        // Runs after the first init block. The first load finds an empty list and so turns on
        // seatingInProgress.
        viewModelScope.launch { networkHelper.listen { isConnected.set(it) } }
        loadMembers(false)
    }

    override fun onCleared() {
        roomServiceProvider.unbind()
    }

    suspend fun seatMember(profile: RoomMemberProfile, seat: String): Either<Unit> {
        // isSeating stays true only while updateProfile runs. The caller receives the same result
        // that was turned into READY or ERROR on seatResult.
        isSeating.set(true)
        val result = repository.updateProfile(profile, roomId, seat)
        isSeating.set(false)
        seatResult.postValue(if (result.isSuccess) ViewState.READY else ViewState.ERROR)
        return result
    }

    fun loadMembers(reset: Boolean) {
        // Connectivity is checked on every call. When offline, the method returns without changing
        // the list or startIndex.
        isConnected.set(networkHelper.isConnected)
        if (!isConnected.get()) return
        // A page request while another load runs is dropped; a reset replaces the running load.
        if (!reset && loadJob?.isActive == true) return
        val previous = loadJob
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // The previous load is cancelled and awaited inside the new coroutine, so it has
            // stopped before this one posts anything.
            previous?.cancelAndJoin()
            this@AddToSeatViewModel.seatResult.postValue(ViewState.LOADING)
            // The shimmer is shown only when paging into an empty list
            if (!reset && membersLiveData.value.isNullOrEmpty()) {
                seatingInProgress.set(true)
            }
            // This local shadows the field; a reset zeroes both.
            val startIndex = if (reset) {
                this@AddToSeatViewModel.startIndex = 0
                0
            } else {
                this@AddToSeatViewModel.startIndex
            }
            // Page size is 20. After a reset the offsets are 0, then 20, then 40.
            val results = repository.getRoomMembers(startIndex, 20, roomId, searchQuery)
            if (results.isSuccess) {
                // The cast assumes a successful result always holds a RoomMembersEntity.
                val entity = results.getOrNull() as RoomMembersEntity
                onSuccessfulResult(entity.members, reset)
            }
            // On failure the list and startIndex stay as they were, so the same page is requested
            // again next time.
            results.exceptionOrNull()?.let {
                errorEvents.postValue(errorMapper.resolveMessage(it))
            }

            seatingInProgress.set(false)
        }
    }

    private suspend fun onSuccessfulResult(members: List<RoomMemberProfile>, reset: Boolean) {
        val prevList: MutableList<RoomMemberProfile> = when (reset) {
            true -> mutableListOf()

            // The current list is read on Main because this runs on the IO dispatcher.
            false -> withContext(Dispatchers.Main) {
                membersLiveData.value?.toMutableList() ?: mutableListOf()
            }
        }
        prevList.addAll(members)
        this@AddToSeatViewModel.membersLiveData.postValue(prevList)
        // The offset advances by the actual count received. For example, a final page of 7 moves
        // it from 40 to 47.
        startIndex += members.size
        seatResult.postValue(ViewState.READY)
    }
}
