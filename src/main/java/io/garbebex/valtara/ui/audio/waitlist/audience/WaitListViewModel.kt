/*
 * Keeps the wait-list state for an audio room's audience sheet. Creation launches initWaitList in
 * viewModelScope, and loadView fetches the list from waitlistRepository and passes it to
 * updateWaitlistState. That method sets the current user's flags on the shared uiState, notifies
 * its bound properties, and then hands CONTENT and the list to viewState and waitlist. The
 * repository is looked up from the room service on every read, and onCleared unbinds the room
 * manager.
 */
package io.garbebex.valtara.ui.audio.waitlist.audience

import io.garbebex.valtara.R
import android.app.Application
import androidx.lifecycle.K_2
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.c_2
import valtara.errors.ErrorMessageMapper
import app.common.viewmodel.EventLiveData
import controller.GameController
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.core.ViewState
import io.garbebex.valtara.domain.entity.WaitlistUser
import io.common.utils.network.ConnectionListenerImp
import kotlinx.coroutines.launch
import app.polls.PollTextResolver
import app.valtara.events.NoOpRoomSession
import app.sheet.ApplicationViewModel
import app.valtara.waitlist.WaitListModel

class WaitListViewModel(application: Application,
                        val networkHelper: ConnectionListenerImp,
                        private val session: PollTextResolver,
                        val roomManager: RoomServiceBinder,
                        val errorMapper: ErrorMessageMapper,
                        isGuestMode: Boolean,
                        gameController: GameController
) : ApplicationViewModel(application)
{
    private val mutableWaitlist = K_2<List<WaitlistUser>>();
    /**
     * Same object as mutableWaitlist, so readers see whatever updateWaitlistState stores.
     */
    val waitlist = mutableWaitlist;

    val mutableError = EventLiveData<String?>();
    val error = mutableError;

    val mutableViewState = K_2<ViewState>();
    val viewState = mutableViewState;

    val mutableUserState = K_2<Int>();

    /**
     * A single model that updateWaitlistState changes in place; it is never replaced, so bindings
     * must keep this instance.
     */
    val uiState = WaitListModel(isGuestMode, 31);

    init {
        viewModelScope.launch { initWaitList() }
    }

    /**
     * A getter, not a stored value: each read asks the binder for its current service and falls
     * back to a NoOpRoomSession when getService returns null.
     */
    val waitlistRepository get() = roomManager.getService()?.getRoomViewModel() ?: NoOpRoomSession();

    /**
     * Reloads the list for the sheet ("_refresh" result): the wait list is fetched again and published, as a
     * participant count change does (RoomEventCollector). The list is the bound room's, so [roomId] and [joined]
     * only name what the sheet shows (GUESS: nothing else reads them).
     */
    @Suppress("UNUSED_PARAMETER")
    fun loadView(roomId: String, joined: Boolean) {
        viewModelScope.launch { updateWaitlistState(this@WaitListViewModel, waitlistRepository.fetchGiftList()) }
    }

    override fun onCleared() {
        roomManager.unbind();
    }
    companion object {
        @JvmStatic
        fun updateWaitlistState(vm: WaitListViewModel, list: List<WaitlistUser>) {
            val myUserId = vm.session.resolveValue("");
            val isInWaitlist = list.any { user -> myUserId == user.userId };
            val state = vm.uiState;

            state.inWaitList = isInWaitlist;
            state.isWaiting = !state.isOnStage && isInWaitlist && state.boostAllowed;

            state.notifyPropertyChanged(7);
            state.notifyPropertyChanged(30);
            // The hint shows only for an empty list; any entry clears the text.
            state.setStatusText(if (list.isEmpty()) vm.getString(R.string.add_to_waitlist_hint) else "");
            state.notifyPropertyChanged(101);

            val userId = vm.session.resolveValue("")
            val me = list.firstOrNull { user -> user.userId == userId }

            // No matching entry counts as not on stage.
            state.isOnStage = me?.isBoosted ?: false;
            state.isWaiting = !state.isOnStage && state.inWaitList && state.boostAllowed;

            state.notifyPropertyChanged(7);
            state.notifyPropertyChanged(8);

            // Both are handed on only after every uiState flag is set.
            vm.mutableViewState.k(ViewState.CONTENT);
            vm.mutableWaitlist.i(list);
        }
    }

}
