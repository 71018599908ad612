/*
 * Loads a room's member list page by page from the audio rooms repository and exposes it as
 * observable fields, along with load state, error text and a total count. Construction starts a
 * first fetch and, separately, binds the room service to read the seat count, room mode and state
 * stream from its engine. onCleared releases that binding.
 */
package io.garbebex.valtara.ui.audio.members.audience

import android.app.Application
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.accessibility.ErrorViewState
import app.contract.Callback2
import app.lambdas.ViewModelFlowCollector
import app.live.room.RoomEngine
import app.valtara.events.NoOpRoomSession
import app.sheet.ApplicationViewModel
import app.url2.BaseSource
import app.url2.ResourceSource
import app.url2.Url
import io.garbebex.valtara.R
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.core.ViewState
import io.garbebex.valtara.data.repository.impl.AudioRoomsRepositoryImpl
import io.garbebex.valtara.domain.entity.Room
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.room.RoomMode
import kotlinx.coroutines.launch
import valtara.errors.ErrorMessageMapper

class MembersAudienceViewModel(
    private val networkMonitor: ConnectionListenerImp,
    private val repository: Callback2,
    private val roomServiceProvider: RoomServiceBinder,
    private val room: Room,
    private val errorMapper: ErrorMessageMapper,
    application: Application
) : ApplicationViewModel(application) {

    val memberCount = MutableLiveData<Int>()
    val viewState = MutableLiveData<ViewState>()
    val errorMessage = ErrorViewState<String>()
    val members = MutableLiveData<List<Any>>()
    val totalMembers = ObservableInt(0)
    var query = ""
    val placeholderImage = MutableLiveData<BaseSource?>()

    init {
        fetchMembers(true)
        viewModelScope.launch {
            roomServiceProvider.bind(null)
            memberCount.value = getDataSource().seatCount()

            // Game rooms always show the game logo; other rooms show their image URL, or the user
            // placeholder when that string is empty.
            val imageSource: BaseSource = if (getDataSource().roomMode() is RoomMode.Game) {
                ResourceSource(R.drawable.ic_game_logo)
            } else {
                if (room.image.isNotEmpty()) Url(room.image) else ResourceSource(R.drawable.ic_user_logo_placeholder)
            }
            placeholderImage.postValue(imageSource)
            // Keep observing room state updates for the lifetime of the view model
            viewModelScope.launch {
                getDataSource().observeState()
                    .collect(ViewModelFlowCollector(this@MembersAudienceViewModel, 25))
            }
        }
    }

    override fun onCleared() {
        roomServiceProvider.unbind()
    }

    /**
     * The engine is resolved again on each call. With no bound service it returns a fresh
     * NoOpRoomSession, so calls made before binding finishes reach that object.
     */
    internal fun getDataSource(): RoomEngine {
        return roomServiceProvider.getService()?.getRoomViewModel() ?: NoOpRoomSession()
    }


    fun fetchMembers(isRefresh: Boolean) {
        // When offline, the error is set synchronously with value, so this path must run on the
        // main thread, and no request is made.
        if (!networkMonitor.isConnected) {
            errorMessage.value = getString(R.string.error_no_internet_connection)
            viewState.value = ViewState.ERROR
        } else {
            viewModelScope.launch {
                viewState.postValue(ViewState.LOADING)

                val limit = 25
                // Example: a load-more call with 30 members shown sends skip 30 and limit 25. A
                // refresh, or a null list, sends skip 0.
                val skip: Int =
                    if (isRefresh) 0 else if (members.value != null) members.value!!.size else 0
                val roomId: String = room.id

                // The repository is cast to the concrete class, so any other Callback2
                // implementation throws ClassCastException here.
                val response = (repository as AudioRoomsRepositoryImpl).getRoomMembers(
                    skip, limit, roomId, query
                )



                if (response.isSuccess()) {
                    val (members1, nonLoggedUsers) = response.getValue()
                    val list = members.value?.toMutableList() ?: ArrayList()
                    totalMembers.set(nonLoggedUsers)
                    // Removing members that the new page repeats keeps the appended list free of
                    // duplicates. On refresh this merged list is discarded and the page replaces
                    // everything.
                    list.removeAll(members1)
                    if (isRefresh) {
                        members.postValue(members1)
                    } else {
                        list.addAll(members1)
                        members.postValue(list)
                    }
                    viewState.postValue(ViewState.CONTENT)
                }
                // This is checked separately from isSuccess, so a failed response leaves the
                // current list in place and only sets the error text and ERROR state.
                response.exceptionOrNull()?.let {
                    errorMessage.postValue(errorMapper.resolveMessage(it))
                    viewState.postValue(ViewState.ERROR)
                }
            }
        }
    }
}
