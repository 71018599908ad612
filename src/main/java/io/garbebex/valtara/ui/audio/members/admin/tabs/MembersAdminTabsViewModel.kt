package io.garbebex.valtara.ui.audio.members.admin.tabs

import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.core.ViewState
import io.garbebex.valtara.data.repository.impl.AudioRoomsRepositoryImpl
import kotlinx.coroutines.launch

class MembersAdminTabsViewModel(params: CylaRaDependentViewModelParams) : CylaRaDependentViewModel(params) {

    fun fetchMembers(reload: Boolean = false) {
        viewModelScope.launch {

            viewState.value = ViewState.LOADING

            // A reload starts at offset 0. Otherwise the offset is the number of members already
            // held, so with 50 loaded the next request asks for 25 starting at 50.
            val start = if(reload) 0 else members.size
            val key = searchQuery.value ?: ""

            // Hosts page through banned members and everyone else through regular members. Both
            // use pages of 25.
            if (!isHost) {
                val response = (repository as AudioRoomsRepositoryImpl).getRoomMembers(start, 25, room.id, key)
                response.onSuccessTap {
                    handleRegularMembers(it, reload)
                }.onFailureTap {
                    // The fragment shows this message in a snackbar.
                    errorMessage.value = errorMapper.map(it)
                    viewState.value = ViewState.ERROR
                }
            } else {
                val response = (repository as AudioRoomsRepositoryImpl).getBannedMembers(start, 25, room.id, key)
                response.onSuccessTap {
                    handleBannedMembers(it, reload)
                }.onFailureTap {
                    errorMessage.value = errorMapper.map(it)
                    viewState.value = ViewState.ERROR
                }
            }
        }
    }
}
