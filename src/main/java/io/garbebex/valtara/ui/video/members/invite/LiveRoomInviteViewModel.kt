/*
 * Drives an invite sheet for a live room. It pages candidates into separate lists for three modes:
 * searched users, followers and room listeners. It then republishes the active mode's list,
 * without duplicate user ids, after a load finishes, the mode changes or the room engine emits a
 * state. Loads run as coroutine jobs held in currentJob, and fetchMembers checks that job before
 * starting another. Invite errors and picked contacts go out as events, and the observable flags
 * drive the loading, searching and empty indicators.
 */
package io.garbebex.valtara.ui.video.members.invite

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.K_2
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.EventLiveData
import app.contract.ProfileDataSource
import app.live.room.RoomEngine
import app.valtara.events.NoOpRoomSession
import app.sheet.ApplicationViewModel
import app.belmenex.BelmeNexRuntime
import io.garbebex.valtara.R
import app.valtara.mapping.ChatParticipantContactMapper
import app.polls.PollTextResolver
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.data.repository.impl.VideoRoomsRepositoryImpl
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.valtara.domain.entity.RoomMemberStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class LiveRoomInviteViewModel(
    application: Application,
    val roomController: RoomServiceBinder,
    val inviteRepository: PollTextResolver,
    val memberRepository: ChatParticipantContactMapper,
    val settingsRepository: ProfileDataSource,
    val contactRepository: VideoRoomsRepositoryImpl,
    val roomId: String,
    val isModerator: Boolean
) : ApplicationViewModel(application) {

    enum class Mode {
        Search,
        Followers,
        Listeners
    }

    var currentJob: Job? = null

    val savedState = BelmeNexRuntime().apply {
        primary = getApplication()
        secondary = K_2<Any?>()
    }
    val stateData = savedState.secondary as K_2<*>

    val isLoading = ObservableBoolean(false)
    /**
     * The sheet starts in Listeners. A StateFlow gives each new collector its current value and
     * ignores a value equal to the current one, so setting the same mode again does not reload.
     */
    val modeFlow = MutableStateFlow(Mode.Listeners)

    val searchResults = EventLiveData<List<Contact>>()

    /** The invite outcome messages the dialog shows (posted by inviteMember / removeMember). */
    val selectedMembers = EventLiveData<String>()
    /** The picked contacts among the shown list (rebuild posts them; the invite button hands them on). */
    val selectedContacts = EventLiveData<List<Contact>>()
    val isEmpty = ObservableBoolean(false)
    val isSearching = ObservableBoolean(false)
    val title = getString(R.string.valtara_send_invite)
    val isRefreshing = ObservableBoolean(false)
    var firstLoad = true
    val followers = ArrayList<Contact>()
    val invitedMembers = ArrayList<Contact>()
    val listeners = ArrayList<Contact>()

    val pendingInvites = ArrayList<Contact>()
    val searchedMembers = ArrayList<Contact>()
    val selectedIds = ArrayList<String>()
    var searchQuery = ""

    /**
     * If the binder has no service, or the service has no room view model, this returns a
     * NoOpRoomSession, so callers always get an engine.
     */
    fun getRoomInfo(): RoomEngine {
        return roomController.getService()?.getRoomViewModel() ?: NoOpRoomSession()
    }

    init {
        viewModelScope.launch {
            // Each state the room engine emits republishes the shown list without loading anything
            // new.
            getRoomInfo().observeState().collect { rebuild() }
        }
        subscribeForModeChanged()
        fetchMembers(false)
        fetchInvitedMembers()
    }

    override fun onCleared() {
        roomController.unbind()
    }

    private fun subscribeForModeChanged() {
        viewModelScope.launch {
            // The collector gets the starting mode at once, so init also starts a refreshing load.
            // Each later mode change cancels the running load and starts the new mode's loader.
            modeFlow.collectLatest { fetchMembers(true) }
        }
    }

    internal fun fetchInvitedMembers() {
        viewModelScope.launch {
            if (isModerator) {
                // Only user ids are kept in these Contacts. Results are added to the list, and
                // nothing here clears it first.
                contactRepository.getInvitedUsers(roomId).onSuccess { members ->
                    invitedMembers.addAll(members.map { Contact(it.userId, "", "", "") })
                    rebuild()
                }
            }
        }
    }

    /** Invites [member] to the room; a failure's message goes to selectedMembers. */
    suspend fun inviteMember(member: Contact) {
        contactRepository.inviteToRoom(roomId, listOf(member.userId), false)
            .onSuccess {
                // The status is set on the passed Contact object itself, so any list holding that
                // same object shows it as invited the next time it is published.
                member.roomMemberStatus = RoomMemberStatus.Invited
                invitedMembers.add(member)
            }
            .onFailure { selectedMembers.postValue(it.localizedMessage ?: "") }
    }

    /** Takes [member] off this sheet's invited members and selection (no call withdraws an invitation). */
    fun removeMember(member: Contact) {
        // removeAll drops every entry with this user id, but ArrayList.remove on the next line
        // drops only the first matching id from selectedIds.
        invitedMembers.removeAll { it.userId == member.userId }
        selectedIds.remove(member.userId)
        member.roomMemberStatus = RoomMemberStatus.None
    }

    fun rebuild() {
        viewModelScope.launch {
            val items = when (modeFlow.value) {
                Mode.Search -> searchedMembers
                Mode.Followers -> followers
                Mode.Listeners -> listeners
            }
            // distinctBy keeps the first entry for each user id. For example, with A(u1), B(u2),
            // C(u1) the sheet gets A and B.
            val results = items.distinctBy { it.userId }

            searchResults.postValue(results)
            selectedContacts.postValue(results.filter { selectedIds.contains(it.userId) })
            isEmpty.set(results.isEmpty())
        }
    }

    fun fetchMembers(refresh: Boolean) {
        if (refresh) {
            // After cancel the job is no longer active, so the check below lets a refresh replace
            // a load that is still running.
            currentJob?.cancel()
        }

        // A load that is still running for the current mode is left alone
        currentJob?.takeIf { it.isActive }?.let {
            return
        }

        currentJob = when (modeFlow.value) {
            Mode.Search -> doSearch(refresh)
            Mode.Followers -> loadFollowers()
            Mode.Listeners -> loadListeners(refresh)
        }
    }

    private fun doSearch(refresh: Boolean): Job = viewModelScope.launch {
        if (refresh) searchedMembers.clear()
        isSearching.set(true)
        // Loads pages of 20, starting at the number already held: after a refresh the offset is 0,
        // and after two full pages it is 40. A failed call leaves the list unchanged but still
        // republishes it.
        contactRepository.searchUsers(20, searchedMembers.size, searchQuery)
            .getOrNull()
            ?.let { searchedMembers.addAll(it) }
        isSearching.set(false)
        rebuild()
    }

    private fun loadFollowers(): Job = viewModelScope.launch {
        isLoading.set(true)
        settingsRepository.getFollowers(20, followers.size)
            .getOrNull()
            ?.let { followers.addAll(it) }
        isLoading.set(false)
        rebuild()
    }

    private fun loadListeners(refresh: Boolean): Job = viewModelScope.launch {
        if (refresh) listeners.clear()
        isLoading.set(true)
        // finally clears isLoading even if the job is cancelled during the call. In that case the
        // rebuild after it is skipped, because the cancellation propagates. Contacts equal to one
        // already in the list are not added again.
        try {
            contactRepository.getRoomMembersToInvite(listeners.size, 25, roomId)
                .getOrNull()
                ?.forEach { contact ->
                    if (listeners.contains(contact).not()) listeners += contact
                }
        } finally {
            isLoading.set(false)
        }
        rebuild()
    }
}
