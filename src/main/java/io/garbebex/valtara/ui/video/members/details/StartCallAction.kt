/*
 * Starts a call to the profiled user through roomManager, building call features from the version
 * two profile with source LR, using FilterType.All and tagging it LIVE_ROOM_TAB.
 */
package io.garbebex.valtara.ui.video.members.details

import io.valtara.domain.entity.call.CallFeature
import io.valtara.domain.entity.call.CallFeatureFactory
import io.valtara.domain.manager.CallController
import io.profile.domain.entity.profile.UserProfileV2

internal fun LiveMemberDetailsViewModel.startCall(state: UserProfileV2) {
    roomManager.startFilteredCall(
        CallFeatureFactory.fromUserProfile(state, CallFeature.Source.LR),
        CallController.FilterType.All,
        "LIVE_ROOM_TAB"
    )
}
