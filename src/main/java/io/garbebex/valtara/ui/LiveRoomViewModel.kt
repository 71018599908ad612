package io.garbebex.valtara.ui

import io.garbebex.valtara.R
import android.app.Application
import app.contract.Controller
import io.garbebex.diamonds.domain.purchase.DiamondsBillingClient
import io.garbebex.valtara.component.oto.SelveRenServiceBinder
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.garbebex.valtara.ui.launcher.RoomEntryConfig
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import app.valtara.media.RoomUrlResolver
import feed.provider.FeedScopePool
import io.profile.data.repository.UserSessionStore
import io.garbebex.valtara.data.repository.impl.VideoRoomsRepositoryImpl
import app.sheet.ApplicationViewModel
import app.common.viewmodel.EventLiveData
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.valtara.media.RoomMediaItem
import io.garbebex.valtara.component.push.GarbebexPush
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.valtara.domain.provider.feed.FeedScope
import kotlinx.coroutines.launch

class LiveRoomViewModel(
    private val selveRenService: SelveRenServiceBinder,
    private val roomRepository: Controller,
    private val userSession: RoomUrlResolver,
    private val userProvider: UserSessionStore,
    private val roomDataSource: FeedScopePool,
    val purchaseManager: DiamondsBillingClient,
    private val roomEntryLauncher: LiveRoomNavigator,
    application: Application,
) : ApplicationViewModel(application) {

    /**
     * Typed Any but receives a Pair of RoomJoinConfig and the nullable RoomProviderConfig.
     */
    val activeRoomState = EventLiveData<Any>()
    /**
     * Receives true before and false after each executeWithProgress block.
     */
    val progressState = EventLiveData<Boolean>()
    /**
     * Receives only the localized "something went wrong" string, when no join config results.
     */
    val errorState = EventLiveData<Any>()

    override fun onCleared() {
        // The billing client is disposed together with this ViewModel.
        purchaseManager.billingClient.dispose()
    }


    fun resolveDestination(
        data: Intent
    ) {
        viewModelScope.launch {
            // Runs before the extras are parsed, so an active call ends even when the intent leads
            // to no room.
            endActiveSelveRen()
            // A missing extra means Nothing here, and a missing ARG_DATA means Default(""), which
            // reaches the final else and so the error path.
            val joinRoomExtra = data.extras?.getParcelable<JoinRoomExtra>("ARG_JOIN_ROOM_EXTRA") ?: JoinRoomExtra.Nothing
            val launchData: RoomEntryConfig = data.extras?.getParcelable("ARG_DATA") ?: RoomEntryConfig.Default("")
            var launchConfig: RoomJoinConfig? = null
            var providerConfig: RoomProviderConfig? = null

            // Audio profile rooms and audio deeplinks are built locally from the id alone, while
            // owner, video and Room-by-lookup entries fetch a RoomShort first.
            launchConfig = when (launchData) {
                is RoomEntryConfig.Room -> createJoinConfig(launchData.room, launchData.source, joinRoomExtra)
                is RoomEntryConfig.RoomOwner -> openRoomByOwnerId(launchData)
                is RoomEntryConfig.Deeplink -> {
                    val roomMediaItem = RoomUrlResolver.parseRoomUri(launchData.uri)
                    when  {
                        // A parse result that is not a RoomMediaItem yields null and therefore the
                        // error.
                        roomMediaItem !is RoomMediaItem -> null
                        // The enabled check comes first, so an enabled item joins as a game room
                        // whatever its media type.
                        roomMediaItem.enabled -> RoomJoinConfig(feedOptions = FeedOptions("",""), roomId = roomMediaItem.label, extra = JoinRoomExtra.GameRoom(), mediaType = roomMediaItem.mediaType, source = "NOTIFICATION")
                        roomMediaItem.mediaType == RoomMediaType.Audio ->
                            buildJoinConfig(
                                roomId = roomMediaItem.label,
                                roomType = roomMediaItem.mediaType,
                                source = "NOTIFICATION",
                                extra = JoinRoomExtra.Nothing
                            )
                        // Video deeplinks keep the deeplink's own source, while the other deeplink
                        // branches use "NOTIFICATION".
                        roomMediaItem.mediaType == RoomMediaType.Video ->
                            openVideoRoomFromId(
                                roomId = roomMediaItem.label,
                                source = launchData.source
                            )

                        else -> null
                    }
                }
                is RoomEntryConfig.Notification -> {
                    // OpenActiveRoom carries no roomId, only the media type of the push's room,
                    // and any other push kind gives null.
                    when (val it = launchData.push) {
                        is GarbebexPush.OpenActiveRoom -> RoomJoinConfig(mediaType = it.room.mediaType, feedOptions =  FeedOptions("",""), source = "NOTIFICATION", extra = JoinRoomExtra.Nothing)
                        is GarbebexPush.InviteInRoom -> RoomJoinConfig(roomId = it.roomId, feedOptions =  FeedOptions("",""), source = "NOTIFICATION", extra = JoinRoomExtra.Nothing, mediaType = it.mediaType)
                        is GarbebexPush.InviteInLiveRoom -> RoomJoinConfig(roomId = it.roomId, feedOptions =  FeedOptions("",""), source = "NOTIFICATION", extra = JoinRoomExtra.Nothing, mediaType = it.mediaType)
                        is GarbebexPush.QuizHasStarted -> RoomJoinConfig(roomId = it.roomId, feedOptions =  FeedOptions("",""), source = "NOTIFICATION",  extra = JoinRoomExtra.Nothing, mediaType = it.mediaType)
                        else -> null
                    }
                }

                is RoomEntryConfig.ProfileRoom -> {
                    when (launchData.mediaType) {
                        // Like the Room branch, this uses the intent's joinRoomExtra, while the
                        // lookup-based branches pass Nothing.
                        RoomMediaType.Audio -> buildJoinConfig(launchData.roomId, launchData.mediaType, launchData.source, joinRoomExtra)
                        else -> openVideoRoomFromId(launchData.roomId, launchData.source)
                    }
                }
                else -> null
            }

            launchConfig?.also {
                val scope = FeedScope.Deeplink
                // Runs for every launch kind, not only deeplinks: the feed for the config's
                // options and media type is found or created in Deeplink scope and loaded before
                // the result is handed on.
                roomDataSource.findOrCreate(it.feedOptions, it.mediaType,scope).load(emptyList(), false)
               // Deeplinks get a provider config that matches the Deeplink scope primed above,
               // while other kinds read ARG_PROVIDER_DATA, which may be absent and so null.
               providerConfig =  when (launchData) {
                    is RoomEntryConfig.Deeplink -> RoomProviderConfig(
                        options = FeedOptions("",""),
                        mediaType = it.mediaType,
                        scope = scope
                    )

                    else -> data.extras?.getParcelable("ARG_PROVIDER_DATA")
                }
                activeRoomState.k(it to providerConfig)
            } ?: kotlin.run {
                // Reached only when every branch above produced null.
                errorState.k(getString(R.string.label_something_went_wrong))
            }
        }
    }

    /** A join config whose permissions were granted, with its feed's provider config: the activity's rooms pager joins it. */
    val joinState = EventLiveData<Pair<RoomJoinConfig, RoomProviderConfig?>>()

    /**
     * Joins with a config whose permissions were granted: handed to the rooms pager (joinState). Re-posting
     * activeRoomState would ask for the permissions again, endlessly.
     */
    fun joinRoom(joinConfig: RoomJoinConfig, providerConfig: RoomProviderConfig?) {
        joinState.k(joinConfig to providerConfig)
    }

    /**
     * Does nothing if bind() gives null, there is no call config, or the call is not active.
     */
    private suspend fun endActiveSelveRen() {
        // End the active private call, if there is one.
        selveRenService.bind()?.createCallConfig()?.let { config ->
            if (config.isActive()) {
                executeWithProgress {
                    config.endCall()
                }
            }
        }
    }

    /**
     * Wraps block so that progressState goes true before it runs and false after it returns.
     */
    private suspend fun <T> executeWithProgress(block: suspend () -> T): T {
        progressState.k(true)
        val result = block()
        progressState.k(false)
        return result
    }

    private suspend fun openRoomByOwnerId(owner: RoomEntryConfig.RoomOwner): RoomJoinConfig? {
        // getOrNull turns a failed lookup into null, which leads to the error path in
        // resolveDestination.
        val room = executeWithProgress { (roomRepository as VideoRoomsRepositoryImpl).getActiveRoom(owner.ownerId).getOrNull() }
        return room?.let { createJoinConfig(it, owner.source, JoinRoomExtra.Nothing) }
    }

    private suspend fun openVideoRoomFromId(roomId: String, source: String): RoomJoinConfig? {
        val room = executeWithProgress { (roomRepository as VideoRoomsRepositoryImpl).getActiveRoomById(roomId).getOrNull() }
        return room?.let { createJoinConfig(it, source, JoinRoomExtra.Nothing) }
    }

    /**
     * Only here can withSandbox become true. With the owner absent, it is true only if getUserId()
     * also gives null.
     */
    private fun createJoinConfig(
        config: RoomShort,
        source: String,
        extra: JoinRoomExtra
    ): RoomJoinConfig {
        // The room counts as the user's own when its owner id matches the current user id.
        val isOwnChannel = config.owner?.userId == userProvider.getUserId()
        return RoomJoinConfig(
            room = config,
            source = source,
            mediaType = config.mediaType,
            feedOptions = FeedOptions("", ""),
            withSandbox = isOwnChannel,
            extra = extra,
        )
    }

    companion object {

        /**
         * Lives in the companion because it needs no instance state: it builds the config from an
         * id alone, with no RoomShort and withSandbox left at its default.
         */
        fun buildJoinConfig(
            roomId: String,
            roomType: RoomMediaType,
            source: String,
            extra: JoinRoomExtra
        ): RoomJoinConfig {
            return RoomJoinConfig(
                roomId = roomId,
                source = source,
                mediaType = roomType,
                feedOptions = FeedOptions("", ""),
                extra = extra
            )
        }

    }
}
