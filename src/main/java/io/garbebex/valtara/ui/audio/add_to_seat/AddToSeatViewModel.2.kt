package io.garbebex.valtara.ui.audio.add_to_seat

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.EventLiveData
import app.contract.Callback2
import app.valtara.events.NoOpRoomSession
import app.live.room.RoomEngine
import app.sheet.ApplicationViewModel
import io.garbebex.network.response.Either
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.RoomMember
import kotlinx.coroutines.launch
import valtara.errors.ErrorMessageMapper
import mappers.MembersMapper

/**
 * ViewModel for adding listeners to seats so they can speak
 * */
class AddToSeatViewModel(
    app: Application,
    private val networkHelper: ConnectionListenerImp,
    private val roomServiceProvider: RoomServiceBinder,
    private val repository: Callback2,
    private val roomId: String,
    private val config: ErrorMessageMapper,
) : ApplicationViewModel(app) {

    var seatCount = 0
    val requestTracker = EventLiveData()
    private val membersLiveData = MutableLiveData<List<RoomMemberProfile>>()
    val isConnected = ObservableBoolean(true)
    val isSeating = ObservableBoolean(false)
    val displayedMembers = membersLiveData.map(MembersMapper(19))
    var searchQuery = ""
    val seatResult = MutableLiveData<Either<*>>()

    init {
        viewModelScope.launch { networkHelper.observeConnection() }
        // The first page loads with seatCount 0.
        loadMembers(false)
    }

    private suspend fun AddToSeatViewModel.onSuccessfulResult(
        list: List<RoomMemberProfile>,
        refresh: Boolean
    ) {
        // Counts every fetched member, including those filtered out below, so the next
        // getRoomMembers call starts after them. A refresh does not reset it.
        seatCount += list.size
        val serviceViewModel = roomServiceProvider.getService()
        val viewModel: RoomEngine =
            serviceViewModel?.getRoomViewModel() ?: NoOpRoomSession()
        // With no bound service this comes from NoOpRoomSession. Listeners whose userId matches
        // any of these seats are dropped.
        val activeSeats = viewModel.disconnectRtc()
        // Only listeners that do not already occupy a seat
        val listeners = list.filter { member ->
            member.role == RoomMemberRole.Listener &&
                    !activeSeats.any { seat -> seat.userId == member.userId }
        }
        val currentList = membersLiveData.value?.toMutableList() ?: mutableListOf()
        // Dropping already-listed members before appending avoids duplicates. For example, current
        // [A, B] and fetched [B, C] gives [A, B, C].
        currentList.removeAll(listeners)
        if (refresh) {
            currentList.clear()
        }
        currentList.addAll(listeners)
        // Assigning a new list, not mutating the old one, makes observers of displayedMembers
        // receive the change.
        membersLiveData.value = currentList
    }

    override fun onCleared() {
        roomServiceProvider.unbind()
    }

    fun loadMembers(refresh: Boolean) {
        // Offline, nothing loads, and isConnected stays false so the UI can show it.
        isConnected.set(networkHelper.isConnected())
        if (isConnected.get())
            viewModelScope.launch {
                val members = repository.getRoomMembers(roomId, seatCount)
                onSuccessfulResult(members, refresh)
            }
    }

    suspend fun seatMember(
        member: RoomMember,
        type: String
    ): Either<*> {
        // isSeating is true only while the role change is running.
        isSeating.set(true)
        val serviceViewModel = roomServiceProvider.getService()
        val viewModel: RoomEngine =
            serviceViewModel?.getRoomViewModel() ?: NoOpRoomSession()
        val result = viewModel.changeMemberRole(member, type)
        isSeating.set(false)
        return result
    }
}
