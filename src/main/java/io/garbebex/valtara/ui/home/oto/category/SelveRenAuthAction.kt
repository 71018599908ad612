package io.garbebex.valtara.ui.home.oto.category

import io.common.ui.auth.AuthenticationMethod
import io.valtara.domain.entity.room.RoomMediaType
import model.FeedRoom
import permissions.AppPermissions

/**
 * Runs after an auth attempt and does nothing unless authenticated.
 */
class SelveRenAuthAction(
    val mediaType: RoomMediaType,
    val fragment: SelveRenCategoryFragment,
    val feed: FeedRoom
) : (Boolean, AuthenticationMethod) -> Unit {

    override fun invoke(isAuthenticated: Boolean, method: AuthenticationMethod) {
        if (isAuthenticated) {
            when (mediaType) {
                RoomMediaType.Private -> fragment.viewModel.sendInvite(feed, true)
                else -> {
                    val category = fragment.categoryViewModel.category
                    fragment.getTabHost()?.permissionRequester()
                        ?.request(arrayOf(AppPermissions.CAMERA, AppPermissions.MICROPHONE), SelveRenInviteHandler(fragment, feed, category))
                }
            }
        }
    }
}
