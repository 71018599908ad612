/*
 * Reacts to a sign-in result for one feed item; a failed sign-in does nothing. For Chat rooms the
 * invite is sent at once with true. Any other media type first asks the resumed tab host for
 * camera and microphone access, and InviteDialogCallback finishes the flow with the category from
 * the fragment's arguments.
 */
package io.garbebex.valtara.ui.home.dm.category

import room.feed.SolriNoModel
import io.common.ui.auth.AuthenticationMethod
import io.valtara.domain.entity.room.RoomMediaType
import app.permission.PermissionKind as PermissionGroups

class PaidChatAuthHandler(
    private val roomMediaType: RoomMediaType,
    private val host: PaidChatCategoryFragment,
    private val feed: SolriNoModel
) : Function2<Boolean, AuthenticationMethod?, Unit> {

    override operator fun invoke(success: Boolean, method: AuthenticationMethod?) {
        if (success) {
            when (this.roomMediaType) {
                RoomMediaType.Chat -> {
                    host.viewModel.sendInvite(feed, true)
                }
                else -> {
                    val category = host.args.category
                    // With no resumed HomeTabHost ancestor this is null, so no permission request
                    // is made and no invite is sent.
                    val fileManager = host.findResumedParentFragment()?.getTabState()
                    fileManager?.requestPermissions(
                        arrayOf(PermissionGroups.CAMERA, PermissionGroups.MICROPHONE),
                        InviteDialogCallback(host, feed, category)
                    )
                }
            }
        }
    }
}
