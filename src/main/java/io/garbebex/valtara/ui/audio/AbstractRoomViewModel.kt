package io.garbebex.valtara.ui.audio

import android.app.Application
import app.sheet.ApplicationViewModel
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.domain.mining.RewardGiftPlatform
import io.valtara.domain.entity.room.RoomShort
import mining.RewardGiftManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import settings.RoomSettings

/**
 * Base of the room view models (audio, video, game and the previews). It holds the room's
 * reward-gift platform and manager and the room settings, which LiveBaseFragment reads for the
 * reward-gift updates and the PiP and one-click-gifting preferences.
 */
abstract class AbstractRoomViewModel(
    val platform: RewardGiftPlatform,
    open val rewardGiftManager: RewardGiftManager,
    application: Application,
) : ApplicationViewModel(application), KoinComponent {

    /** Looked up on first read, not at construction. */
    val settings: RoomSettings by inject()

    /** Sends the reward-ad gift asset to room through the reward-gift manager (ad first). */
    fun processRewardGift(room: RoomShort, asset: RoomAsset) = rewardGiftManager.processRewardGift(room, asset)

    /** Lets go of what the room holds; it runs when the view model is cleared. */
    open fun release() {}

    override fun onCleared() {
        release()
        super.onCleared()
    }
}
