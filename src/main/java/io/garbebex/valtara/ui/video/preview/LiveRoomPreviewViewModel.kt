package io.garbebex.valtara.ui.video.preview

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.liveroom.event.RoomAttributes
import app.contract.Controller
import dagger.hilt.android.lifecycle.HiltViewModel
import app.live.room.RoomEngine
import app.common.viewmodel.EventLiveData
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.alt.AltRoomManager
import io.garbebex.valtara.data.repository.impl.VideoRoomsRepositoryImpl
import io.garbebex.valtara.domain.GetMoreRoomsFeedOptionsUseCase
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.domain.mining.RewardGiftPlatform
import io.garbebex.valtara.ui.audio.AbstractRoomViewModel
import io.common.utils.network.ConnectionListenerImp
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomState
import io.valtara.domain.entity.room.RoomStatus
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.valtara.events.NoOpRoomSession
import feedcategory.FeedCategoryProvider
import io.valtara.domain.entity.feed.FeedOptions
import org.koin.core.context.GlobalContext
import mining.RewardGiftManager
import timber.log.Timber

/**
 * LiveRoomPreviewViewModel manages the live room preview functionality.
 * It handles the subscription and unsubscription of alternative rooms,
 * updating the room status, and fetching room details.
 *
 */

@HiltViewModel
class LiveRoomPreviewViewModel @Inject constructor(
    private val roomRepository: Controller,
    private val networkChecker: ConnectionListenerImp,
    private val roomJoinConfig: RoomJoinConfig,
    internal val roomComponent: RoomServiceBinder,
    private val altRoomManager: AltRoomManager,
    settingsProvider: RewardGiftManager,
    private val roomUseCase: GetMoreRoomsFeedOptionsUseCase,
    application: Application,
) : AbstractRoomViewModel(
    RewardGiftPlatform.VIDEO_ROOM,
    settingsProvider,
    application
) {
    private var altUrl: String? = null

    private val networkAvailable: ObservableBoolean = ObservableBoolean(true)
    val roomLiveData: MutableLiveData<RoomShort?> = MutableLiveData()
    val alertEvent: EventLiveData<Any> = EventLiveData()
    private val loadingLiveData = MutableLiveData(false)
    val altActiveLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val roomPairEvent: EventLiveData<Pair<RoomShort?, RoomAttributes?>> = EventLiveData()
    /** The config of the previewed room, sent when the viewer taps join; the screen hands it to its host to join. */
    val openRoomEvent: EventLiveData<RoomJoinConfig> = EventLiveData()
    /** The previewed room's owner, sent when the viewer taps the profile button. */
    val profileEvent: EventLiveData<RoomShort> = EventLiveData()

    var roomInfo: RoomAttributes? = null
        private set

    val altVisible = ObservableBoolean(false)

    /** Whether the room's status is live, as [updateRoomStatus] last set it; the preview binding reads it. */
    fun isRoomLive(): LiveData<Boolean> = loadingLiveData

    init {
        viewModelScope.launch {
            roomComponent.bind(null)
            subscribeForRoomEvents()
        }
    }

    /**
     * Collects the events of the bound room service, or of an empty session when no service is bound.
     */
    private suspend fun subscribeForRoomEvents() {
        viewModelScope.launch {
            // When no service is bound, a NoOpRoomSession is collected instead.
            val roomEngine: RoomEngine = roomComponent.service?.roomViewModel ?: NoOpRoomSession()
            roomEngine.observeState().collect { event ->
                Timber.tag(TAG).d("Room event $event")
            }
        }
    }

    /**
     * Fetches room details after a delay.
     * Updates network availability and progress LiveData.
     * Fetches the active room by ID and updates room LiveData.
     * On failure marks the joined room as not active.
     * @param delayTime The delay time in milliseconds.
     */
    fun fetchRoomDetails(delayTime: Long = 0L) {
        viewModelScope.launch {
            networkAvailable.set(networkChecker.isConnected)
            delay(delayTime)
            // Connectivity is sampled before the delay, so a connection lost during the wait is
            // not seen.
            if (!networkAvailable.get()) return@launch
            // Only proceeds when loadingLiveData holds exactly false. A true value, set by
            // updateRoomStatus while the status is live, skips the fetch.
            if (loadingLiveData.value != false) return@launch
            setProgressVisible(true)
            val roomId = roomJoinConfig.resolveRoomId()
            val res = (roomRepository as VideoRoomsRepositoryImpl).getActiveRoomById(roomId)
            if (res.isSuccess) {
                roomLiveData.value = res.getOrNull()
                roomPairEvent.value = Pair(roomLiveData.value, roomInfo)
            }
            // On failure the configured room, if any, is marked NOTACTIVE and published in place
            // of a fetched one. With no configured room nothing is published.
            if (res.exceptionOrNull() != null) {
                roomJoinConfig.room?.apply {
                    state = RoomState.NOTACTIVE
                    roomLiveData.value = this
                    roomPairEvent.value = Pair(roomLiveData.value, roomInfo)
                }
            }
            // Progress is cleared after both success and failure. The early returns above never
            // set it.
            setProgressVisible(false)
        }
    }

    /** Fetches the room details at once; the name the preview screens call [fetchRoomDetails] by. */
    fun refreshRoomDetails() = fetchRoomDetails()

    fun onJoinClicked() {
        openRoomEvent.value = roomJoinConfig
    }

    /** The close button sends the same event as an alert: the ambient screen dismisses itself on it. */
    fun onCloseClicked() {
        alertEvent.value = Unit
    }

    fun onProfileClicked() {
        roomLiveData.value?.let { profileEvent.value = it }
    }

    /**
     * The feed options the inactive page goes on with: the next subcategory of [current] from the
     * registered feed category provider, or null when none is registered (callers keep [current]).
     */
    suspend fun findVideoFeedOptions(current: FeedOptions?): FeedOptions? {
        val provider = GlobalContext.getOrNull()?.getOrNull<FeedCategoryProvider>() ?: return null
        return roomUseCase.getFeedOptions(provider, current)
    }

    /**
     * Subscribes to an alternative room.
     * @param roomId The ID of the room to subscribe to.
     */
    fun subscribeAltRoom(roomId: String) {
        viewModelScope.launch {
            val subscription = altRoomManager.subscribe(roomId)
            // A null subscription skips both the status update and collection. Attributes are
            // applied before collect, which suspends this coroutine.
            subscription?.attributes?.let { updateRoomStatus(it) }
            subscription?.eventStream?.collect { event ->
                Timber.tag(TAG).d("Altroom event $event")
            }
        }
    }

    /**
     * Unsubscribes from an alternative room.
     * @param roomId The ID of the room to unsubscribe from.
     */
    fun unsubscribeAltRoom(roomId: String) {
        viewModelScope.launch {
            altRoomManager.unsubscribe(roomId, true)
        }
    }

    /**
     * Retrieves the pair of room playback URL and alternative room URL.
     * @return The pair of room playback URL and alternative room URL.
     */
    fun getRoomPair(): Pair<String, String?> {
        // A missing room or play URL yields an empty string.
        return Pair(roomLiveData.value?.playUrl.orEmpty(), altUrl)
    }

    /**
     * Updates the room status based on the room attributes.
     * @param attr The room attributes.
     */
    fun updateRoomStatus(attr: RoomAttributes) {
        val status = attr.roomStatus
        val currentAltStatus = attr.battleAttributes?.status
        // Reads the loading value before it is overwritten below, so it reflects the previous
        // update. A previous live value plus Active status and ACTIVE state triggers a refetch
        // after 300 ms.
        val isNotLive = (loadingLiveData.value == true) && (status == RoomStatus.Active)
        val roomState = attr.roomState

        if (isNotLive && (roomState == RoomState.ACTIVE)) {
            fetchRoomDetails(300)
        }

        altVisible.set(attr.hasBattleAttributes())
        loadingLiveData.value = status.isLive()
        altActiveLiveData.value = currentAltStatus?.isLive() ?: false
        // A missing battle section stores an empty string, not null. getRoomPair therefore returns
        // null as the second URL only before the first status update.
        altUrl = attr.battleAttributes?.playbackUrl ?: ""
        // A null roomState keeps the configured room's current state.
        if (roomState != null) {
            roomJoinConfig.room?.apply {
                state = roomState
                roomLiveData.value = this
            }
        }
        // Stored before the event, so later fetches pair the room with these attributes.
        roomInfo = attr
        roomPairEvent.value = Pair(roomLiveData.value, attr)
    }

    /**
     * Called when the ViewModel is cleared.
     * Unbinds the room service.
     */
    override fun onCleared() {
        // Pairs with the bind in init.
        roomComponent.unbind()
    }

    companion object {
        private const val TAG = "LiveRoomPreviewViewModel"
    }
}
