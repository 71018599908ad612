package io.garbebex.valtara.ui.video.members.invite

import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.ui.video.members.invite.LiveRoomInviteViewModel.Mode
import kotlinx.coroutines.launch

    /**
     * Description: This method loads the listeners present in the room. It updates
     * the listener list first and then, if fewer than 25 listeners were returned,
     * switches to follower mode and loads the followers.
     *
     * @param shouldRefresh Whether the first page is loaded again.
     * */
    internal suspend fun LiveRoomInviteViewModel.loadListeners(shouldRefresh: Boolean) {
        val offset = if(shouldRefresh) 0 else listeners.size
        if (shouldRefresh) {
            // A refresh also restarts followers, because loadFollowers pages from followers.size.
            followers.clear()
        }
        isSearching.set(shouldRefresh && offset == 0)
        val resultListeners =
            contactRepository.getRoomListeners(offset = offset, limit = 25, roomId = roomId)
        resultListeners.handle(
            onSuccess = {
                listeners.removeAll(it)
                if (shouldRefresh) {
                    listeners.clear()
                }
                listeners.addAll(it)
                if (it.size < 25) {
                    // A page shorter than 25 means the listeners are exhausted, so paging
                    // continues with followers, whose load rebuilds the list.
                    modeFlow.value = Mode.Followers
                    currentJob = viewModelScope.launch { loadFollowers() }
                }
                else {
                    isSearching.set(false)
                    rebuildList()
                }
            }
        )
        resultListeners.exceptionOrNull()?.let {
            // On failure the mode is unchanged and the list is not rebuilt.
            isSearching.set(false)
        }
    }
