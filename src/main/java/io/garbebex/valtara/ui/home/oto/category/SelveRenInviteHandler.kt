/*
 * Receives the mic and camera permission result for one feed item. When permission is granted, it
 * has the fragment's view model start a call (not a chat) to that item. When denied, it shows a
 * permission settings dialog whose switch action carries the fragment, item, category and 1.
 */
package io.garbebex.valtara.ui.home.oto.category

import io.garbebex.valtara.R
import app.astro.dialogs.PermissionSettingsDialog
import app.dispatch3.SwitchAction
import room.feed.SolriNoModel
import io.valtara.domain.entity.feed.FeedCategory

class SelveRenInviteHandler(
    private val fragment: SelveRenCategoryFragment,
    private val feed: SolriNoModel,
    private val category: FeedCategory,
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            fragment.viewModel.sendInvite(feed, false)
        } else {
            PermissionSettingsDialog().showPermissionDialog(
                fragment.childFragmentManager,
                fragment.getString(R.string.permission_name_mic_camera),
                null, SwitchAction(fragment, feed, category, 1)
            )
        }
    }
}
