package io.garbebex.valtara.ui.video.members.list

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sheet.ApplicationViewModel
import app.contract.Controller
import app.live.room.RoomEngine
import app.common.viewmodel.EventLiveData
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.valtara.domain.entity.RoomMemberProfile
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.valtara.domain.entity.RoomMember
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.members.MemberItem
import app.valtara.members.MemberListHolder
import app.valtara.mapping.MemberProfileContactMapper
import app.valtara.events.NoOpRoomSession

/**
 * Holds the members, moderators and blocked lists of a live room and loads them through the bound
 * room service.
 */
class LiveRoomMembersViewModel(
    application: Application,
    private val serviceHolder: RoomServiceBinder,
    private val contactMapper: MemberProfileContactMapper,
    private val memberRepository: Controller,
): ApplicationViewModel(application) {
    private val membersSource = MemberListHolder(0)
    private val moderatorsSource = MemberListHolder(0)
    private val blockedSource = MemberListHolder(0)

    val membersList = membersSource.liveData
    val moderatorsList = moderatorsSource.liveData
    val blockedUsersList = blockedSource.liveData
    val searchHint: String = getString(2132017192)
    val isRefreshing = ObservableBoolean(false)
    val isEmpty = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    val modeFlow = MutableStateFlow(Mode.Members)

    var loadJob: Job? = null
    private val repository: RoomEngine
        get() {
            // This is re-read on every access. Calls made while no service is bound go to
            // NoOpRoomSession instead of a null service.
            return serviceHolder.service?.roomViewModel ?: NoOpRoomSession()
        }
    var canManageMembers = false
    val errorEvent = EventLiveData<String>()
    val messageEvent = EventLiveData<String>()
    val dismissEvent = EventLiveData<Unit>()
    val isSearchMode = ObservableBoolean(false)

    val isModeratorTabVisible = ObservableBoolean(false)
    val isBlockedTabVisible = ObservableBoolean(false)
    val memberProfiles: MutableList<RoomMemberProfile> = mutableListOf()
    private val moderatorProfiles: MutableList<RoomMemberProfile> = mutableListOf()
    private val moderatorContacts: MutableList<RoomMemberProfile> = mutableListOf()
    private val blockedProfiles: MutableList<RoomMemberProfile> = mutableListOf()

    val canLoadMore = ObservableBoolean(false)
    val selectedTab = MutableLiveData<MembersTab>().apply { value = MembersTab.All }
    var searchQuery: String = ""

    enum class Mode {
        Search,
        Members,
    }

    init {
        viewModelScope.launch {
            modeFlow.collect { mode -> isSearchMode.set(mode == Mode.Search) }
        }
        // Binds the room service that onCleared unbinds, then loads the first page of members.
        viewModelScope.launch {
            serviceHolder.bind(null)
            fetchMembers(reset = true)
        }
    }

    /**
     * Fetches members for the current tab and mode.
     */
    fun fetchMembers(reset: Boolean = false) {
        // The moderator and blocked tabs launch a fresh coroutine every time and ignore loadJob.
        // Only the members/search load is deduplicated and cancellable.
        when (selectedTab.value) {
            MembersTab.Moderators -> {
                viewModelScope.launch { fetchModerators(reset = reset) }
                return
            }

            MembersTab.BlockedUsers -> {
                viewModelScope.launch { fetchBlockedUsers(reset = reset) }
                return
            }

            else -> Unit
        }

        // A reset cancels the running page load. Without reset, an active load makes this call a
        // no-op, so repeated scroll callbacks don't request the same offset twice.
        if (reset) loadJob?.cancel()
        if (loadJob?.isActive == true) return

        when (modeFlow.value) {
            Mode.Search -> loadJob = viewModelScope.launch { doSearch(reset = reset) }
            Mode.Members -> loadJob = viewModelScope.launch { loadMembers(reset = reset) }
        }
    }

    private suspend fun fetchModerators(reset: Boolean) {
        val result = repository.getModerators()
        if (result.isSuccess()) {
            // The list is cleared only after a successful result, so a failed refresh keeps what
            // is already shown.
            if (reset) moderatorContacts.clear()
            moderatorContacts.addAll(result.getValue())
            rebuild()
        }
    }

    private suspend fun fetchBlockedUsers(reset: Boolean) {
        val result = repository.getBlockedMembers()
        if (result.isSuccess()) {
            if (reset) blockedProfiles.clear()
            blockedProfiles.addAll(result.getValue())
            rebuild()
        }
    }

    private suspend fun loadMembers(reset: Boolean) {
        // The offset is the number of profiles already held. With 40 loaded, the next page starts
        // at 40; a reset starts at 0.
        val result = repository.getMembers(if (reset) 0 else memberProfiles.size)
        if (result.isSuccess()) {
            if (reset) memberProfiles.clear()
            memberProfiles.addAll(result.getValue())
            rebuild()
        }
    }

    private suspend fun doSearch(reset: Boolean) {
        // Search shares memberProfiles with the plain list. Switching between them needs reset =
        // true, or results are appended after the other mode's entries.
        val result = repository.searchMembers(searchQuery, if (reset) 0 else memberProfiles.size)
        if (result.isSuccess()) {
            if (reset) memberProfiles.clear()
            memberProfiles.addAll(result.getValue())
            rebuild()
        }
    }

    /**
     * Reassigns filtered members to the correct LiveData source.
     */
    private fun rebuild() {
        // Copies are published so observers never see later changes to the backing lists.
        // viewModelScope runs on the main thread, where LiveData.value must be set.
        viewModelScope.launch {
            membersSource.liveData.value = toItems(memberProfiles)
            moderatorsSource.liveData.value = toItems(moderatorContacts)
            blockedSource.liveData.value = toItems(blockedProfiles)
        }
    }

    /** The profiles as list rows; each row carries the current user's role (as MemberListHolder.updateMembers does). */
    private fun toItems(profiles: List<RoomMemberProfile>): List<MemberItem> {
        val myRole = repository.currentParticipant().role
        return profiles.map { MemberItem(contactMapper.toContact(it), role = myRole) }
    }

    suspend fun removeModerator(contact: Contact) {
        val memberId =
            contact.memberId ?: return
        val result =
            repository.changeMemberRole(memberId, RoomMemberRole.Listener) // demote to regular audience
        if (result.isSuccess()) {
            result.getValue()
            // Remove from local list by userId
            val idx = moderatorContacts.indexOfFirst { it.userId == contact.userId }
            if (idx >= 0) moderatorContacts.removeAt(idx)

            // Also update the backing profile's role
            moderatorProfiles.firstOrNull { it.memberId == memberId }?.let {
                it.role = RoomMemberRole.Listener
            }

            // Mirror to memberProfiles
            memberProfiles.firstOrNull { it.memberId == memberId }?.let {
                it.role = RoomMemberRole.Listener
            }
            rebuild()
        }
    }

    /** Invites the member to the stage (the members menu's invite row, MemberActionListener 0). */
    fun inviteMember(contact: Contact) {
        viewModelScope.launch { repository.inviteToSeat(contact.memberId) }
    }

    /** Makes the member a moderator (the menu's moderator row): removeModerator's call the other way. */
    fun setModerator(contact: Contact) {
        val memberId = contact.memberId ?: return
        viewModelScope.launch {
            if (repository.changeMemberRole(memberId, RoomMemberRole.Moderator).isSuccess()) fetchMembers(true)
        }
    }

    /** Removes the member from the room (the menu's remove row, MemberActionListener 2), then reloads the list. */
    fun removeMember(contact: Contact) {
        viewModelScope.launch {
            if (repository.kickMember(contact.userId).isSuccess()) fetchMembers(true)
        }
    }

    suspend fun unBlockMember(
        member: RoomMember,
    ) {
        val result =
            repository.unblockMember(member.memberId)
        if (result.isSuccess()) {
            result.getValue()
            // The user is removed locally only after a successful call, matched by userId.
            val idx = blockedProfiles.indexOfFirst { it.userId == member.userId }
            if (idx >= 0) blockedProfiles.removeAt(idx)
            rebuild()
        }
    }

    /** The bound room's engine (the no-op session while unbound), as the members dialog reads it. */
    fun getRoomEngine(): RoomEngine = repository

    /** The dialog's tabs: each selects its list and loads it afresh. */
    fun showMembers() = showTab(MembersTab.All)

    fun showModerators() = showTab(MembersTab.Moderators)

    fun showBlocked() = showTab(MembersTab.BlockedUsers)

    private fun showTab(tab: MembersTab) {
        selectedTab.value = tab
        fetchMembers(reset = true)
    }

    /** Whether the member holds a seat (the engine's seat check). */
    suspend fun isOnStage(member: RoomMember): Boolean = repository.removeSeat(member.memberId)

    /**
     * Whether the members menu has anything for this member: a moderator or higher manages others,
     * and a member on stage may remove themself (the dialog's own row conditions). [GUESS]
     */
    suspend fun canOpenMenu(member: RoomMember): Boolean {
        val me = repository.currentParticipant()
        return me.role >= RoomMemberRole.Moderator || (me.userId == member.userId && isOnStage(member))
    }

    /** Blocks the member in the room (as unBlockMember unblocks); the lists load afresh on success. */
    fun blockMember(member: RoomMember) {
        viewModelScope.launch {
            if (repository.blockMember(member.memberId).isSuccess()) fetchMembers(reset = true)
        }
    }

    /** The menu's block row. */
    fun blockContact(member: Contact) = blockMember(member)

    fun unblockMember(member: RoomMember) {
        viewModelScope.launch { unBlockMember(member) }
    }

    /**
     * A list row's action button (the dialog's onContactRemoved): on the moderators tab it takes the moderator role back,
     * on the blocked tab it unblocks - the single actions those two tabs' rows offer; the members tab acts through its
     * menu instead. [GUESS: the per-tab actions of the decompiled members-dialog listener beside this dialog]
     */
    fun onAction(contact: Contact) {
        viewModelScope.launch {
            when (selectedTab.value) {
                MembersTab.Moderators -> removeModerator(contact)
                MembersTab.BlockedUsers -> unBlockMember(contact)
                else -> Unit
            }
        }
    }

    override fun onCleared() {
        // Releases the service binding when the view model is cleared.
        serviceHolder.unbind()
    }

    fun isCurrentUser(member: RoomMember): Boolean {
        return repository.currentParticipant().userId == member.userId
    }
}
