/*
 * One callback type whose kind chooses the handler: reward gifts, an invite or permission dialog,
 * wait-list denial, low diamond balance, or a native banner. Work runs either in the view model's
 * scope or through the fragment's resume-aware and scoped launchers.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.R
import androidx.lifecycle.viewModelScope
import app.astro.dialogs.PermissionSettingsDialog
import app.di25.VideoRoomAction
import app.ads2.NativeAdUnit
import io.garbebex.valtara.domain.entity.RoomReward
import kotlinx.coroutines.launch

internal class VideoRoomFragmentCallback(
    private val fragment: VideoRoomFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    /**
     * Each branch casts data to the type its kind expects, so pairing a kind with the wrong
     * payload throws ClassCastException.
     */
    override fun invoke(data: Any?) {
        when (kind) {
            0 -> {
                val reward = data as RoomReward
                val viewModel = fragment.audioViewModel
                val roomAsset = reward.roomAsset
                viewModel.viewModelScope.launch(block = processRewardGiftBlock(viewModel, roomAsset))
            }
            1 -> {
                val selveRenRequest = data as Boolean
                if (selveRenRequest) {
                    val viewModel = fragment.audioViewModel
                    viewModel.viewModelScope.launch(
                        block = sendInviteOnSelveRenBlock(viewModel),
                    )
                } else {
                    // A false flag shows the permission settings dialog with the private call
                    // text, passing a VideoRoomAction of kind 8 to the dialog.
                    val webPermissionDialog = PermissionSettingsDialog()
                    val targetString = fragment.getString(R.string.text_request_private_call)
                    val childFragmentManager = fragment.childFragmentManager
                    webPermissionDialog.showPermissionDialog(
                        childFragmentManager,
                        targetString,
                        null,
                        VideoRoomAction(fragment, 8),
                    )
                }
            }
            2 -> {
                // Overlays close at once, while the denial block waits until the fragment is
                // resumed.
                fragment.dismissOverlays()
                fragment.launchWhenResumed(onWaitListDeniedBlock(fragment))
            }
            3 -> {
                fragment.launchWhenResumed(onGiftLowDiamondBalanceBlock(fragment))
            }
            else -> {
                // Any kind other than 0 to 3 lands here, so its data must be a NativeAdUnit.
                val audioAdUnit = data as NativeAdUnit
                fragment.launchScoped(false, initNativeBannerBlock(fragment, audioAdUnit))
            }
        }
    }
}
