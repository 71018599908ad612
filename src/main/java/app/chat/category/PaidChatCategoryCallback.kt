/*
 * Single-argument callback for the paid chat category screen, chosen by constructor id. Id 0 opens
 * a banner's deeplink, id 1 turns a refresh flag into spinner and shimmer state, and id 2 shows a
 * loaded room list. Any other id opens the profile of a feed item's user.
 */
package app.chat.category

import banner.BannerModel
import callbacks.ValueCallback2
import app.delegate.DelegateListAdapter
import app.databinding3.AbstractListRefreshBinding
import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryFragment
import io.profile.api.launcher.ProfileNavigation
import room.feed.SolriNoModel

class PaidChatCategoryCallback(
    private val fragment: PaidChatCategoryFragment,
    private val id: Int
): ValueCallback2 {

    override fun invoke(p1: Any?): Any {
        when (id) {
            0 -> fragment.roomsConfig.launch(fragment.requireContext(), (p1 as BannerModel).deeplink)
            // The pull-to-refresh spinner is stopped on every call, whatever the flag says.
            1 -> (fragment.binding as AbstractListRefreshBinding).swipeRefreshLayout.apply {
                isRefreshing  = false
            }.also {
                val isRefreshing = p1 as Boolean
                val adapter = (fragment.binding as AbstractListRefreshBinding).recyclerView.adapter as? DelegateListAdapter
                val shimmerView = fragment.shimmerLayout
                when {
                    // The shimmer shows only during a refresh over an empty list, as on a first
                    // load. A refresh over rooms already shown, or a missing adapter, hides it
                    // instead.
                    isRefreshing && adapter != null && adapter.currentList.isEmpty() -> fragment.shimmerHelper.showWithAnim(
                        shimmer = shimmerView
                    )
                    else -> fragment.shimmerHelper.hide(shimmer = shimmerView)
                }
            }
            // The list is submitted in the hide animation's onEnd, so the rows replace the shimmer
            // only once it has finished. When the flag is false, nothing is submitted.
            2 -> (p1 as Pair<Boolean, List<*>>).let { (isRefreshing, roomList) ->
                if (isRefreshing) fragment.shimmerHelper.hide(shimmer = fragment.shimmerLayout, onEnd = {
                    ((fragment.binding as AbstractListRefreshBinding).recyclerView.adapter as? DelegateListAdapter)?.submitList(roomList as List<Any>)
                })
            }
            else -> fragment.userInfo.let {
                fragment.startActivity(
                    ProfileNavigation.createProfileIntentById(
                        launcher = it,
                        context = fragment.requireContext(),
                        profileId = (p1 as SolriNoModel).userId
                    )
                )
            }
        }
        return Unit
    }
}
