/*
 * Builds the list of followers who can be invited to one audio room, marking those who already
 * have an invitation. At start it reads the room's member ids, then the invitations already sent,
 * then the first page of followers, and this order matters because members are filtered out only
 * as followers are added. Followers arrive 20 at a time into contacts. refreshUserItems then joins
 * contacts with invitedContacts and publishes the result through users. load checks connectivity
 * first and fetches nothing when offline.
 */
package io.garbebex.valtara.ui.audio.invite

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.sheet.ApplicationViewModel
import app.common.viewmodel.EventLiveData
import io.garbebex.valtara.domain.entity.Contact
import io.common.utils.network.ConnectionListenerImp
import kotlinx.coroutines.launch
import app.liveroom.event.ChatUserToInvite
import app.liveroom.event.InvitedUser
import repository.AudioRoomsRepository
import valtara.errors.ErrorMessageMapper
import app.contract.ProfileDataSource

/**
 * roomId scopes both repository lookups, one for the room's members and one for the users already
 * invited.
 */
class AudioChatInviteUserViewModel(
    application: Application,
    private val followRepository: ProfileDataSource,
    val memberRepository: AudioRoomsRepository,
    private val networkUtils: ConnectionListenerImp,
    val roomId: String,
    val analyticsTracker: ErrorMessageMapper
) : ApplicationViewModel(application) {

    /**
     * The dialog observes this stream and shows each value in a Snackbar.
     */
    val errorEvent = EventLiveData<String>()
    /**
     * The dialog observes this stream and shows a fixed "invitation sent" dialog for each value.
     */
    val messageEvent = EventLiveData<String>()

    /**
     * This list is replaced as a whole on each refreshUserItems call.
     */
    val users = MutableLiveData<List<ChatUserToInvite>>()

    // Ids of users who are already members of the room; they are not offered for invitation
    val excludedIds = ArrayList<String>()
    /**
     * Holds the followers gathered across pages, minus excluded ids. It is cleared only on a
     * refresh.
     */
    private val contacts = ArrayList<Contact>()
    /**
     * Counts followers as returned, including excluded ones. For example, a page of 20 that holds
     * 3 room members adds 17 contacts but advances this by 20.
     */
    private var fetchedCount = 0
    private val invitedContacts = ArrayList<InvitedUser>()

    /**
     * This emits only once users has a value, so nothing is derived before the first post.
     */
    val isEmpty = users.map { it.isEmpty() }

    /**
     * Starts as true and is overwritten on every load call.
     */
    val isOnline = ObservableBoolean(true)
    val isLoading = ObservableBoolean(false)

    init {
        viewModelScope.launch {
            excludedIds.addAll(getMembers())
            refreshInvitedUsers()
            load()
        }
    }

    suspend fun load(reset: Boolean = false) {
        isOnline.set(networkUtils.isConnected)
        if (isOnline.get()) {
            fetchFollowers(reset)
            refreshUserItems()
        }
    }

    suspend fun getMembers(): List<String> {
        // Reads at most 512 members from offset 0, so members beyond that count are not excluded.
        val result = memberRepository.getRoomMembers(0, 512, roomId, "")
        if (result.isSuccess) {
            return result.getOrNull()!!.members.map { it.userId }
        }
        // On failure no ids are returned, so no follower is filtered out.
        result.exceptionOrNull()?.printStackTrace()
        return emptyList()
    }

    private suspend fun getInvitedFollowers(): List<InvitedUser> {
        val result = memberRepository.getInvitedUsers(roomId)
        if (result.isSuccess) {
            return result.getOrNull()!!
        }
        result.exceptionOrNull()?.printStackTrace()
        return emptyList()
    }

    suspend fun refreshInvitedUsers() {
        // If the fetch fails the list stays empty, so no user shows as invited.
        invitedContacts.clear()
        invitedContacts.addAll(getInvitedFollowers())
    }

    private suspend fun fetchFollowers(refresh: Boolean) {
        // A refresh or an empty state starts at 0; otherwise paging continues from the count
        // fetched so far, e.g. 40 fetched means the next 20 are requested from offset 40.
        val offset = if (refresh || users.value == null) 0 else fetchedCount
        // The loading flag is set only for a non-refresh load with no users or an empty list.
        if (!refresh && users.value?.isEmpty() != false) {
            isLoading.set(true)
        }
        val result = followRepository.getFollowers(20, offset)
        if (result.isSuccess) {
            fetchedCount = offset + result.getOrNull()!!.size
            updateContacts(result.getOrNull()!!.map {
                ChatUserToInvite(it, false)
            } as ArrayList<ChatUserToInvite>, refresh)
        }
        // On failure the currently shown users are merged back in. With refresh set, contacts is
        // rebuilt from them.
        if (result.exceptionOrNull() != null) {
            updateContacts((users.value?.toMutableList() ?: ArrayList()) as ArrayList<ChatUserToInvite>, refresh)
        }
        // This is reached on both success and failure.
        isLoading.set(false)
    }

    private fun updateContacts(
        newContacts: ArrayList<ChatUserToInvite>,
        clear: Boolean
    ) {
        // Drops entries equal to incoming users (by Contact's equals), so a user returned again is
        // stored once, at the end.
        contacts.removeAll(newContacts.map{it.user})
        if (clear) contacts.clear()
        // Exclusion is applied only here, so ids added to excludedIds later do not remove stored
        // contacts.
        contacts.addAll(newContacts.map{it.user}.filter { excludedIds.contains(it.userId).not() })
    }

    fun refreshUserItems() {
        val overallUsers = contacts.map {
            val invitedContactIds = invitedContacts.map { user -> user.userId }
            // A contact is marked invited when its userId matches any invited user's userId.
            val invited = invitedContactIds.contains(it.userId)
            ChatUserToInvite(it, invited)
        }
        users.postValue(overallUsers)
    }

    fun inviteUser(contact: Contact) {
        // The request, the success message and the error text are in inviteUserBody (InviteUser.kt).
        viewModelScope.launch {
            inviteUserBody(contact)
        }
    }
}
