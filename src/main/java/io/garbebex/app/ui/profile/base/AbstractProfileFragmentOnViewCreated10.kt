/*
 * Binds a loaded profile bundle to the fragment's header. While the fragment has no visible
 * activity, the live-room view is started with the profile's room URL, id, avatar and name, and
 * the player visibility is then refreshed. The profile header is filled in every case, using the
 * fragment's view model for own-profile state and the session store for the profile-type flag.
 */
package io.garbebex.app.ui.profile.base

import android.view.View
import io.profile.domain.entity.profile.UserV2ProfileBundle

// Sub-lambda: header binding
private class AbstractProfileFragmentOnViewCreated10(
    val receiver: AbstractProfileFragment
) : (UserV2ProfileBundle) -> Unit {

    override fun invoke(bundle: UserV2ProfileBundle) {
        val userProfile = bundle.data
        if (!receiver.hasVisibleActivity()) {
            // Bind live-room state
            receiver.screenBinding.header.liveRoomView.apply {
                play(
                    url = userProfile.info.liveRoomUrl,
                    slug = userProfile.info.liveRoomId,
                    thumbnail = userProfile.bio.avatar,
                    username = userProfile.bio.name
                )
                closeVisible = true
                // A blank room URL hides the view, even though play was still called with that
                // URL.
                visibility = if (userProfile.info.liveRoomUrl.isBlank()) View.GONE else View.VISIBLE
            }

            receiver.updatePlayerVisibility()
        }

        // The cast below throws ClassCastException if createComponent returns anything other than
        // an AbstractProfileViewModel.
        receiver.screenBinding.header.headerProfile.showProfileV2(
            userProfile,
            bundle.meta,
            (receiver.createComponent() as AbstractProfileViewModel).isOwnProfile(),
            receiver.userSessionStore
                .value
                .getProfileTypeState()
                .isEnabled()
        )
    }
}
