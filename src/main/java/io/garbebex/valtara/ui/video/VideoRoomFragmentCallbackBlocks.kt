package io.garbebex.valtara.ui.video

import app.ads2.NativeAdUnit
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import kotlinx.coroutines.CoroutineScope

// The coroutine bodies that VideoRoomFragmentCallback hands to launch, one per callback kind.

/** Kind 0: sends the reward gift of the room's reward widget. */
internal fun processRewardGiftBlock(viewModel: VideoRoomViewModel, asset: RoomAsset): suspend CoroutineScope.() -> Unit =
    { viewModel.processRewardGiftBody(asset) }

/** Kind 1 with the request allowed: starts the call to the room's owner. */
internal fun sendInviteOnSelveRenBlock(viewModel: VideoRoomViewModel): suspend CoroutineScope.() -> Unit =
    { viewModel.sendInviteOnSelveRen() }

/** Kind 2: tells the user that the wait-list request was denied. */
internal fun onWaitListDeniedBlock(fragment: VideoRoomFragment): suspend CoroutineScope.() -> Unit =
    { WaitListDeniedLambda(fragment).invoke() }

/** Kind 3: a low diamond balance while gifting opens the wallet. */
internal fun onGiftLowDiamondBalanceBlock(fragment: VideoRoomFragment): suspend CoroutineScope.() -> Unit =
    { fragment.onGiftLowDiamondBalance() }

/** Any other kind: loads the native banner's ad unit. */
internal fun initNativeBannerBlock(fragment: VideoRoomFragment, adUnit: NativeAdUnit): suspend CoroutineScope.() -> Unit =
    { NativeBannerLoadJob(fragment, adUnit).invoke() }
