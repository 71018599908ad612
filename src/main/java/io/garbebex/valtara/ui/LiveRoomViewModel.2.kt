package io.garbebex.valtara.ui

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
import settings.SettingsRepository
import app.sheet.ApplicationViewModel
import app.common.viewmodel.EventLiveData

/**
 * Owns the billing client connection; it is closed in onCleared, so the view model must not be
 * used after being cleared.
 */
class LiveRoomViewModel(
    private val selveRenService: SelveRenServiceBinder,
    private val roomRepository: Controller,
    private val userSession: RoomUrlResolver,
    private val userProvider: SettingsRepository,
    private val roomDataSource: FeedScopePool,
    private val purchaseManager: DiamondsBillingClient,
    private val roomEntryLauncher: LiveRoomNavigator,
    application: Application,
) : ApplicationViewModel(application) {

    val activeRoomState = EventLiveData<Any>()
    val progressState = EventLiveData<Boolean>()
    val errorState = EventLiveData<Any>()

    override fun onCleared() {
        purchaseManager.client.disconnect()
    }

    /**
     * Does nothing when binding yields no service, no call config, or a call that is no longer
     * active.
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
     * Returns null without building a config when no room is found for the owner.
     */
    private suspend fun openRoomByOwnerId(ownerId: RoomEntryConfig.RoomOwner): RoomJoinConfig? {
        val room =
            executeWithProgress { roomRepository.findRoomIdByOwnerId(ownerId.ownerId) }
                ?: return null
        return createJoinConfig(room, ownerId.source, JoinRoomExtra.Nothing)
    }

    private suspend fun openVideoRoomFromId(roomId: String, source: String): RoomJoinConfig? {
        val room = executeWithProgress { roomRepository.findRoomFromId(roomId) }
        return if (room != null) {
            createJoinConfig(room, source, JoinRoomExtra.Nothing)
        } else null
    }

    private fun createJoinConfig(
        config: RoomShort,
        source: String,
        extra: JoinRoomExtra
    ): RoomJoinConfig {
        // The room counts as the user's own when its owner id matches the current user id.
        val isOwnChannel = config.owner?.userId == userProvider.session.currentUserId()
        // Only the current user's own room is opened with the sandbox flag; every other room is
        // joined without it.
        return RoomJoinConfig(
            room = config,
            source = source,
            mediaType = config.mediaType,
            feedOptions = FeedOptions("", ""),
            withSandbox = isOwnChannel,
            extra = extra,
        )
    }

    /**
     * Progress is turned on before the block runs and off after it returns. Nesting these calls
     * would clear progress while the outer block is still running.
     */
    private suspend fun <T> executeWithProgress(block: suspend () -> T): T {
        progressState.valueSet(true)
        val result = block()
        progressState.valueSet(false)
        return result
    }

    companion object {

        /**
         * Builds a config from a bare room id. No sandbox flag is passed here, unlike
         * createJoinConfig.
         */
        fun buildJoinConfig(
            value: String,
            mediaType: RoomMediaType,
            source: String,
            joinExtra: JoinRoomExtra
        ): RoomJoinConfig {
            return RoomJoinConfig(
                roomId = value,
                source = source,
                mediaType = mediaType,
                feedOptions = FeedOptions("", ""),
                extra = joinExtra
            )
        }

    }
}
