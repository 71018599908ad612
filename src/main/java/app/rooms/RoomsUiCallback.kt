/*
 * Reacts to MoreRoomsDialog's loading flag or room list, with type choosing which. With 0 it
 * expects a Boolean, and with any other type a List. Both paths drive the dialog's shimmerAdapter
 * on the same shimmer container.
 */
package app.rooms

import app.functions.ActionLambda
import app.rooms.adapter.RoomListAdapter
import io.garbebex.valtara.ui.video.more.MoreRoomsDialog

internal class RoomsUiCallback(
    private val viewModel: MoreRoomsDialog,
    private val type: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val loading = p1 as Boolean
                val dialog = viewModel
                val binding = dialog.binding
                // The pull-to-refresh spinner is stopped whatever the flag is.
                binding.swipeRefresh.isRefreshing = false
                // The shimmer shows only while loading with no rooms already listed, and an
                // adapter that isn't a RoomListAdapter counts as empty. Example: loading true with
                // three rooms listed hides it.
                val showShimmer = loading &&
                        (dialog.binding.recyclerView.adapter as? RoomListAdapter)?.currentList.isNullOrEmpty()
                val adapter = dialog.shimmerAdapter
                if(showShimmer) {
                    val binding = dialog.binding
                    adapter.showWithAnim(binding.loadingView.roomsShimmerContainer)
                } else {
                    val binding = dialog.binding
                    adapter.hide(binding.loadingView.roomsShimmerContainer)
                }
            }
            else -> {
                val it = p1 as List<*>
                val dialog = viewModel
                val binding = dialog.binding
                val adapter = dialog.shimmerAdapter
                val view = binding.loadingView.roomsShimmerContainer
                // The new list reaches the dialog only through this ActionLambda, bound to the
                // dialog and the list, which hide receives wrapped as its second argument.
                val callback = ActionLambda(17, dialog, it)
                adapter.hide(view, { callback() })
            }
        }
        return Unit
    }
}
