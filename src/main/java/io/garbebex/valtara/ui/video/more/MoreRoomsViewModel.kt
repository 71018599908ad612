/*
 * Connects a BaseFeedProvider to the rooms dialog. collectRooms launches two collectors in the
 * caller's scope: one maps provider states onto isLoading and error events, the other rebuilds
 * roomsAdapter from each item list, whose liveTypes are exposed as rooms. loadMoreRooms launches
 * either a full reload or the next page in the caller's scope. The view model's own scope is given
 * only to roomsAdapter, and stop() cancels just that scope.
 */
package io.garbebex.valtara.ui.video.more

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.common.viewmodel.EventLiveData
import io.garbebex.valtara.ui.home.live.adapter.BaseLiveTyped
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.provider.feed.impl.BaseFeedProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lists.ListConfig
import paging.ContentState
import paging.ErrorState
import paging.LoadingState
import paging.PagingDone
import paging.ResetState

internal class MoreRoomsViewModel(
    private val feedProvider: BaseFeedProvider,
    listConfig: ListConfig
) {

    var source: String? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the others.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    val roomsAdapter = BaseLiveTyped(scope, listConfig)

    val rooms = roomsAdapter.liveTypes

    val isLoading = MutableLiveData(false)

    val errors = EventLiveData<String>()

    @JvmField
    val isRefreshing = ObservableBoolean()

    fun collectRooms(scope: CoroutineScope) {
        scope.launch {
            // Loading sets true; content, reset, error and paging-done all set false; other states
            // change nothing.
            feedProvider.state.collect { state ->
                when (state) {
                    is LoadingState -> isLoading.postValue(true)
                    is ContentState,
                    is ResetState -> isLoading.postValue(false)

                    is ErrorState -> {
                        isLoading.postValue(false)
                        // The message is always empty, so the dialog treats it as a signal only.
                        errors.postValue("")
                    }

                    is PagingDone -> {
                        isLoading.postValue(false)
                    }
                    else -> {}
                }
            }
        }
        scope.launch {
            feedProvider.itemsFlow.collect { items ->
                @Suppress("UNCHECKED_CAST")
                roomsAdapter.build(items as List<RoomShort>, emptyList())
            }
        }
    }

    /**
     * The returned Job lets callers wait for or cancel the request.
     */
    fun loadMoreRooms(scope: CoroutineScope, forceLoad: Boolean = false): Job {
        return scope.launch {
            if (forceLoad) {
                feedProvider.load(emptyList(), true)
            } else {
                feedProvider.loadMore()
            }
        }
    }

    fun stop() {
        scope.cancel()
    }
}
