/*
 * Backs a room alert screen. On creation it loads the first page of rooms that match the feed
 * options' category and sub-category and this room's media type, and exposes them as list items.
 * The screen calls checkFollowStatus to learn whether the user follows the room's owner, and calls
 * follow or sendFriendRequest to toggle that. These calls write followStatus and isLoading, and
 * they do nothing when the room has no owner.
 */
package io.garbebex.valtara.ui.alert.inactive

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.contract.ProfileDataSource
import repository.LiveFeedRepository
import app.valtara.list.RoomShortItem
import app.sheet.ApplicationViewModel
import io.garbebex.valtara.domain.entity.FollowState
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomShort
import io.profile.data.repository.UserSessionStore
import kotlinx.coroutines.launch

class BraroDexViewModel(
    private val profileRepository: UserSessionStore,
    private val roomRepository: ProfileDataSource,
    private val feedRepository: LiveFeedRepository,
    private val feedOptions: FeedOptions,
    val room: RoomShort,
    application: Application
) : ApplicationViewModel(application) {

    /**
     * Null until a profile lookup or a toggle succeeds. True means the room's owner is followed.
     */
    val followStatus = MutableLiveData<Boolean>()
    val isLoggedIn = ObservableBoolean(true)
    val isLoading = ObservableBoolean(true)
    private val recommendedRooms = MutableLiveData<List<RoomShortItem>>()
    /**
     * This is the read-only view of recommendedRooms for observers. The identity map passes each
     * list through unchanged.
     */
    val recommendedRoomItems = recommendedRooms.map { items -> items }

    init {
        viewModelScope.launch {
            with(feedOptions) {
                // The feed's first page, as the feed sources ask for it; no cursor, location or filters.
                val response = feedRepository.getRooms(
                    page = 0,
                    limit = 15,
                    category = category,
                    subCategory = subCategory,
                    roomMediaType = room.mediaType,
                    serverToken = null,
                    latitude = null,
                    longitude = null,
                    filters = null
                )
                // A failed request leaves the list unset, so observers receive nothing rather than
                // an empty list.
                if (response.isSuccess) {
                    // Inside map, room names each fetched room and shadows the room property.
                    recommendedRooms.value =
                        response.getOrNull()!!.first.map { room -> RoomShortItem(room) }
                }
            }

        }
    }

     fun checkFollowStatus() {
        viewModelScope.launch {
            // A room without an owner leaves every flag as it was.
            val owner = room.owner ?: return@launch
            isLoggedIn.set(profileRepository.isAuthorized())
            // A signed-out user gets no profile request, so followStatus keeps its earlier value.
            if (!profileRepository.isAuthorized()) return@launch
            isLoading.set(true)
            val response = roomRepository.getUserProfile(
                userId = owner.userId
            )
            if (response.isSuccess) {
                followStatus.value = response.getOrNull()!!.isFollowed
            }
            isLoading.set(false)
        }
    }

    fun follow() {
        viewModelScope.launch {
            val owner = room.owner ?: return@launch
            isLoading.set(true)
            // The call toggles the follow. The stored status is true only when the reported state
            // equals FOLLOWED, and false for any other state.
            val result = roomRepository.toggleFollowUser(userId = owner.userId)
            // A successful toggle stores the follow state the server reports after it.
            if (result.isSuccess) followStatus.value = result.getOrNull() == FollowState.FOLLOWED
            isLoading.set(false)
        }
    }

    /** The invite button's request to the room's owner: follows the owner unless already followed. */
    fun sendFriendRequest() {
        // A null status, meaning not yet known, counts as not followed, so follow runs.
        if (followStatus.value != true) follow()
    }
}
