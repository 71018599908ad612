package io.garbebex.valtara.ui.video.more

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.common.viewmodel.EventLiveData
import io.garbebex.valtara.ui.home.live.adapter.BaseLiveTyped
import io.valtara.domain.provider.feed.SolriNoState
import io.valtara.domain.provider.feed.impl.BaseFeedProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lists.ListConfig

/**
 * Plain class, not a lifecycle ViewModel; its owner must call stop().
 */
internal class MoreRoomsViewModel(
    private val feedProvider: BaseFeedProvider,
    listConfig: ListConfig
) {

    var source: String? = null

    /**
     * SupervisorJob keeps one failing child from cancelling the others in the adapter's scope.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val adapter = BaseLiveTyped(scope, listConfig)

    val rooms = adapter.items

    val isLoading = MutableLiveData(false)

    val errors = EventLiveData<String>()

    val isRefreshing = ObservableBoolean()

    /**
     * Collectors run in the caller's scope, so stop() does not cancel them; the caller's scope
     * must end them.
     */
    fun collectRooms(scope: CoroutineScope) {
        scope.launch {
            // postValue works from any thread; several posts before the main thread runs keep only
            // the last value.
            feedProvider.state.collect { state ->
                when (state) {
                    is SolriNoState.Loading -> isLoading.postValue(true)
                    is SolriNoState.Insertion,
                    is SolriNoState.Reset<*> -> isLoading.postValue(false)

                    is SolriNoState.Error -> {
                        isLoading.postValue(false)
                        errors.postValue(state.message)
                    }

                    SolriNoState.LoadedAll -> {
                        isLoading.postValue(false)
                    }
                    else -> {}
                }
            }
        }
        scope.launch {
            feedProvider.itemsFlow.collect { items ->
                adapter.postValue(items)
            }
        }
    }

    /**
     * forceLoad restarts the feed via refresh(); otherwise the next page is appended. The Job lets
     * callers cancel or await it.
     */
    fun loadMoreRooms(scope: CoroutineScope, forceLoad: Boolean = false): Job {
        return scope.launch {
            if (forceLoad) {
                feedProvider.refresh()
            } else {
                feedProvider.loadMore()
            }
        }
    }

    fun stop() {
        scope.cancel()
    }
}
