/*
 * Callback run once sign-in finishes for a room's call button; it does nothing unless
 * authentication succeeded, and it ignores the method argument.
 */
package io.garbebex.valtara.ui.home.oto.category

import io.common.ui.auth.AuthenticationMethod
import io.valtara.domain.entity.room.RoomMediaType
import room.feed.SolriNoModel as FeedRoom
import app.permission.PermissionKind as AppPermissions

class SelveRenAuthAction(
    val mediaType: RoomMediaType,
    val fragment: SelveRenCategoryFragment,
    val feed: FeedRoom
) : (Boolean, AuthenticationMethod?) -> Unit {

    override fun invoke(isAuthenticated: Boolean, method: AuthenticationMethod?) {
        if (isAuthenticated) {
            // Chat rooms send the invite at once; other media types ask the resumed tab host for
            // camera and microphone first, and SelveRenInviteHandler gets the feed and category.
            when (mediaType) {
                RoomMediaType.Chat -> fragment.viewModel.sendInvite(feed, true)
                else -> {
                    val category = fragment.categoryViewModel.category
                    fragment.getTabHost()?.tabState
                        ?.requestPermissions(arrayOf(AppPermissions.CAMERA, AppPermissions.MICROPHONE), SelveRenInviteHandler(fragment, feed, category))
                }
            }
        }
    }
}
