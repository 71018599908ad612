/*
 * Receives whether a permission request was granted. If it was, the fragment's view model sends an
 * invite for the feed item with false as the second argument. If not, a PermissionSettingsDialog
 * opens on the fragment's child fragment manager, with a PermissionDialogAction built from the
 * fragment, feed item and category.
 */
package io.garbebex.valtara.ui.home.dm.category

import actions.PermissionDialogAction
import app.astro.dialogs.PermissionSettingsDialog
import room.feed.SolriNoModel
import io.valtara.domain.entity.feed.FeedCategory

class InviteDialogCallback(
    private val fragment: PaidChatCategoryFragment,
    private val feed: SolriNoModel,
    private val category: FeedCategory
) : Function1<Boolean, Unit> {
    /**
     * PaidChatAuthHandler passes this to requestPermissions for camera and microphone, so
     * isGranted is the outcome of that request.
     */
    override operator fun invoke(isGranted: Boolean) {
        val routeId = this.fragment
        val userId = this.feed
        if (isGranted) {
            routeId.viewModel.sendInvite(userId, false)
        } else {
            val extraHeaders = PermissionSettingsDialog()
            val authRequired = routeId.getString(2132018811)
            extraHeaders.showPermissionDialog(
                routeId.childFragmentManager,
                authRequired,
                null,
                PermissionDialogAction(routeId, userId, category, 20)
            )
        }
    }
}
