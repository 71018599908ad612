/*
 * Maps a UserProfileV2 to a SelectionState with its avatar, full name, id and a status icon.
 */
package app.profile.mapper3

import app.profile.model.SelectionState
import io.common.components.domain.entity.Categories
import io.common.components.domain.entity.Categories.User
import io.profile.api.domain.entity.ProfileStatus
import io.profile.domain.entity.profile.UserProfileV2

fun UserProfileV2.toProfileModel() =
    SelectionState(
        avatar = bio3.avatar,
        name = bio3.fullName(),
        userId = userId,
        statusIcon =  if(info.callInformation.state.isVisible()) info.status.mapStatus() else User.Default
    )


fun ProfileStatus.mapStatus(): Categories.User =
    when (this) {
        ProfileStatus.Online -> User.Online
        ProfileStatus.Busy -> User.Busy
        // Playback is shown as Live. The when has no else, so it must cover every ProfileStatus.
        ProfileStatus.Playback -> User.Live
        ProfileStatus.Offline -> User.Offline
        ProfileStatus.Default -> User.Default
    }
