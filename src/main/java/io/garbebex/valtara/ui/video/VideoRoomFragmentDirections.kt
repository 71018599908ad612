package io.garbebex.valtara.ui.video

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import io.garbebex.valtara.R

/** The video room's navigation actions that carry no arguments. */
class VideoRoomFragmentDirections private constructor() {
    companion object {
        fun actionVideoRoomFragmentToRoomMemberListDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_videoRoomFragment_to_roomMemberListDialog)

        fun actionVideoRoomFragmentToWalletFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_videoRoomFragment_to_walletFragment)

        fun actionVideoRoomFragmentToInsufficientLevelDisplayFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_videoRoomFragment_to_insufficientLevelDisplayFragment)
    }
}
