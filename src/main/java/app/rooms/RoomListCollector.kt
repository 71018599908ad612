/*
 * Collects one of two flows for MoreRoomsViewModel, with type choosing which. With 0, each value
 * is a PagingState that feeds isLoading and errors. With any other type, each value is a room list
 * that is filtered and passed to roomsAdapter.build.
 */
package app.rooms

import io.garbebex.valtara.ui.video.more.MoreRoomsViewModel
import io.valtara.domain.entity.room.RoomShort
import kotlinx.coroutines.flow.FlowCollector
import paging.ErrorState
import paging.LoadingState
import paging.PagingState

class RoomListCollector(private val viewModel: MoreRoomsViewModel, private val type: Int) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when(type) {
            0 -> {
                val it = value as PagingState
                val viewModel = viewModel
                viewModel.isLoading.k(it is LoadingState)
                // Only ErrorState reaches errors, with an empty string; every state reaches
                // isLoading.
                if (it is ErrorState) {
                    viewModel.errors.k("")
                }
            }
            else -> {
                var rooms = value as List<RoomShort>
                val viewModel = viewModel
                val roomsAdapter = viewModel.roomsAdapter
                // When source is set, the room with that id is dropped: ids a, b, c with source b
                // leave a, c.
                if (viewModel.source != null) {
                    val dest: MutableList<RoomShort> = ArrayList()
                    for (element in rooms) {
                        if (element.id != viewModel.source) {
                            dest.add(element)
                        }
                    }
                    rooms = dest
                }
                val isEmpty = rooms.isEmpty()
                // isRefreshing receives true only when no room is left after filtering; the
                // adapter receives the list along with an empty second list.
                viewModel.isRefreshing.f(isEmpty)
                roomsAdapter.build(rooms, emptyList())
            }
        }
    }
}
