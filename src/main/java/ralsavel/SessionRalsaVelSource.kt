/*
 * Pages missing chat history for the base pagination manager, filtered by the date range in the
 * current state.
 */
package ralsavel

import history.MissedCall
import io.history.domain.repository.OrderHistoryRepository
import io.history.internal.paging.BaseMissingItemsPaginationManager
import io.profile.data.repository.UserSessionStore

class SessionRalsaVelSource(
    val repository: OrderHistoryRepository,
    userSessionStore: UserSessionStore
) : BaseMissingItemsPaginationManager<MissedCall>(userSessionStore) {

    /**
     * The offset is loadedCount and the page size is 20; after 20 loaded, this requests items 20
     * to 39.
     */
    override suspend fun fetchPage() =
        repository.getMissingChatHistory(loadedCount, 20, state.value.dateRange)
}
