/*
 * Keeps a room wait list on screen and lets the user act on it. At creation it collects one of two
 * member flows from the room engine, picked by waitListType. Each list it receives becomes row
 * items, an empty-state message and whether the local user is on the list. The approve and
 * join/leave actions run inside a LaunchWithConnectionJob in viewModelScope, and join/leave picks
 * its job from the last posted membership flag. The room service is unbound when the view model is
 * cleared.
 */
package io.garbebex.valtara.ui.game.waitlist.content

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.EventLiveData
import app.dependencies.RoomMemberItem
import app.live.room.RoomEngine
import androidx.lifecycle.MutableLiveData
import app.valtara.events.NoOpRoomSession
import app.sheet.ApplicationViewModel
import controller.GameController
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.ui.game.waitlist.GameWaitListType
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.RoomMember
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import valtara.errors.ErrorMessageMapper

class GameWaitListContentViewModel(
    val waitListType: GameWaitListType,
    val roomManager: RoomServiceBinder,
    val repository: GameController,
    val userSession: ErrorMessageMapper,
    val networkMonitor: ConnectionListenerImp,
    application: Application
) : ApplicationViewModel(application) {

    private val waitListState = MutableLiveData<List<RoomMemberItem>>()
    val waitListLiveData : LiveData<List<RoomMemberItem>> get() = waitListState

    val emptyMessage = EventLiveData<String>()
    val isUserInWaitList = EventLiveData<Boolean>()
    // Messages for a toast (the join/exit jobs post their failures here).
    private val loadingStatus = EventLiveData<String>()
    val loadingState : EventLiveData<String> get() = loadingStatus
    // Whether the join/exit buttons show (RoomEventCollector posts it).
    private val errorStatus = EventLiveData<Boolean>()
    val errorState : EventLiveData<Boolean> get() = errorStatus

    init {
        observeWaitList()
    }

    private fun observeWaitList() = viewModelScope.launch {
        // This is read only once, when collection starts, so without a bound service the
        // NoOpRoomSession fallback's flow is the one collected.
        val roomEngine = roomManager.getService()?.roomViewModel ?: NoOpRoomSession()
        when (waitListType) {
            GameWaitListType.Speaker -> {
                roomEngine.handRaiseListFlow.collectLatest(::onWaitListUpdated)
            }
            GameWaitListType.Player -> {
                roomEngine.gameWaitListFlow.collectLatest(::onWaitListUpdated)
            }
        }
    }

    fun onWaitListUpdated(list: List<RoomMember>) {
        // An empty list posts the no-requests text, and any other list posts an empty string
        // instead.
        val content = if (list.isEmpty()) getString(R.string.no_requests_yet) else ""
        emptyMessage.postValue(content)

        val newList = list.map(::RoomMemberItem)
        // MutableLiveData.postValue hands the value to the main thread, so rapid updates may reach
        // observers only as the latest list.
        waitListState.postValue(newList)

        // This gets the raw RoomMember list, not the mapped items.
        checkCurrentUserInWaitList(list)
    }

    override fun onCleared() {
        roomManager.unbind()
    }

    /**
     * Unlike observeWaitList, this asks the binder again on every call.
     */
    fun getRoomState() : RoomEngine = roomManager.getService()?.roomViewModel ?: NoOpRoomSession()

    /** Approves [member]'s request, only while connected. */
    fun approve(member: RoomMember) {
        viewModelScope.launch {
            LaunchWithConnectionJob(this@GameWaitListContentViewModel) {
                ApproveMemberJob(this@GameWaitListContentViewModel, member)()
            }()
        }
    }

    /** Leaves the wait list when the user is on it, else asks to join; only while connected. */
    fun toggleJoinLeaveRequest() {
        viewModelScope.launch {
            LaunchWithConnectionJob(this@GameWaitListContentViewModel) {
                // A null value means no list has arrived yet, and it counts as not on the list, so
                // the join job runs.
                if (isUserInWaitList.value == true) {
                    ExitWaitListJob(this@GameWaitListContentViewModel)()
                } else {
                    JoinWaitListJob(this@GameWaitListContentViewModel)()
                }
            }()
        }
    }

    fun checkCurrentUserInWaitList(list : List<RoomMember>) {
        // The any stops at the first match, and for three members it reads localParticipant at
        // most three times.
        val waitListForSameUser = list.any { it.userId == getRoomState().localParticipant().userId  }
        isUserInWaitList.postValue(waitListForSameUser)
    }

}
