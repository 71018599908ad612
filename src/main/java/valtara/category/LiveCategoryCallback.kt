/*
 * Handles four fragment events chosen by caseIndex: updates to either of two prompt flags, a
 * banner tap, and the end of a refresh. Each prompt case takes its new flag from p1 and reads the
 * other flag from the view model, so showPrompt always gets both values.
 */
package valtara.category

import banner.BannerModel
import app.databinding3.LiveCategoryBinding
import app.room.navigation.UrlLauncher
import app.rooms.adapter.RoomListAdapter
import c4.d_2
import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment
import list.ItemListAdapter

class LiveCategoryCallback(val fragment: LiveCategoryFragment, val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val flag = p1 as Boolean
                val booleanValue = flag
                val host = fragment
                // If no secondary value is held yet, it defaults to true, while the primary value
                // read in case 2 defaults to false.
                val secondary = host.viewModel.promptSecondaryState.d() as Boolean?
                host.showPrompt(booleanValue, secondary ?: true)
                return Unit
            }
            1 -> {
                val bannerModel = p1 as BannerModel
                val host = fragment
                // roomsSource is used as a Lazy, so the UrlLauncher is created on first access;
                // the cast fails if roomsSource is another type.
                val value = (host.roomsSource as Lazy<UrlLauncher>).value
                val context = host.requireContext()
                value.launch(context, bannerModel.link)
                return Unit
            }
            2 -> {
                val flag = p1 as Boolean
                val host = fragment
                val primary = host.viewModel.promptPrimaryState.d() as Boolean?
                val primaryValue = primary ?: false
                host.showPrompt(primaryValue, flag)
                return Unit
            }
            else -> {
                val flag = p1 as Boolean
                val host = fragment
                val refreshBinding = host.binding as LiveCategoryBinding
                refreshBinding.swipeRefresh.setRefreshing(false)
                val booleanValue = flag
                val listBinding = host.binding as LiveCategoryBinding
                val adapter = listBinding.recyclerView.adapter
                val listAdapter: ItemListAdapter<*, *>? = adapter as? RoomListAdapter
                val shimmer = host.shimmerHelper
                // The shimmer shows only when p1 is true, the adapter is a RoomListAdapter and its
                // source list is empty. A false flag, another adapter or a non-empty list all hide
                // it.
                val items = if (booleanValue && listAdapter != null) (listAdapter.source as d_2).f else null
                if (booleanValue && listAdapter != null && items != null && items.isEmpty()) {
                    shimmer.showWithAnim(host.shimmerLayout)
                } else {
                    shimmer.hide(host.shimmerLayout)
                }
                return Unit
            }
        }
    }
}
