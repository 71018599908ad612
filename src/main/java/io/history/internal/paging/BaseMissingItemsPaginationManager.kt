/*
 * Keeps a paged list in a state flow for the current user and loads pages through the subclass's
 * fetchPage. An atomic flag lets only one initial load, load more or refresh run at a time, and a
 * call made while another runs returns at once. On success the list is replaced or appended and
 * the message is cleared. On failure the shown items stay and the error message is set.
 */
package io.history.internal.paging

import app.orderhistory.OrderList
import io.garbebex.network.response.Either
import io.profile.data.repository.UserSessionStore
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.update
import app.flow.transform.FlowFactory

abstract class BaseMissingItemsPaginationManager<T>(userSessionStore: UserSessionStore) {
  internal val state = FlowFactory.createStateFlow(OrderList<T>(ownerId = userSessionStore.getUserId()))
  internal val loading = AtomicBoolean(false)
  /**
   * These change with each successful page and are guarded by the loading flag, not by a lock.
   */
  internal var items = emptyList<T>()
  internal var loadedCount = 0

  suspend fun loadInitialData() {
    if (!loading.compareAndSet(false, true)) return

    state.update { it.copy(message = "", isPaginating = true, isRefreshing = false) }
    val result = fetchPage()

    if (result.isSuccess) {
      updateItems(result.getOrThrow(), reset = true)
    }
    result.onFailure(::setError)

    loading.set(false)
  }

  suspend fun loadMore() {
    // Unlike the other two loads, it does not mark the state as paginating before fetching.
    if (!loading.compareAndSet(false, true)) return

    val result = fetchPage()

    if (result.isSuccess) {
      updateItems(result.getOrThrow(), reset = false)
    }
    result.onFailure(::setError)

    loading.set(false)
  }

  private fun setError(e: Throwable) {
    state.update {
      it.copy(
              items = it.items,
              message = e.message.orEmpty(),
              isPaginating = false,
              isRefreshing = false)
    }
  }

  private fun updateItems(newItems: List<T>, reset: Boolean) {
    if (reset) {
      loadedCount = newItems.size
      items = newItems
    } else {
      // For example, 20 loaded plus a page of 10 gives loadedCount 30 and the two lists joined in
      // order.
      loadedCount += newItems.size
      items = items + newItems
    }
    state.update { it.copy(items = items, message = "", isPaginating = false, isRefreshing = false) }
  }

  suspend fun refresh() {
    if (!loading.compareAndSet(false, true)) return

    // Reset before fetching, so a fetchPage that reads loadedCount sees zero.
    loadedCount = 0
    state.update { it.copy(message = "", isPaginating = true, isRefreshing = true) }

    val result = fetchPage()

    if (result.isSuccess) {
      updateItems(result.getOrThrow(), reset = true)
    }

    result.onFailure(::setError)

    loading.set(false)
  }

  abstract suspend fun fetchPage(): Either<List<T>>
}
