/*
 * Loads followers, or followed users, page by page and publishes the merged list through the state
 * flow inherited from MessageBase. The list and the offset persist across calls, so each load
 * continues from where the last one stopped. totalCount separately holds the total reported by the
 * server.
 */
package io.garbebex.app.domain.pagination

import androidx.lifecycle.K_2
import executor.RequestExecutor
import io.garbebex.app.domain.pagination.state.model.State
import io.garbebex.explore.domain.failure.EmptyDataException
import io.garbebex.network.response.Either
import pagination.MessageBase
import follower.FollowerParams
import response.FollowersResponse
import pagination.state.StateModel
import java.security.InvalidParameterException
import io.garbebex.app.domain.entity.contact.Contact as User

class FollowersPaginationProvider(
    private val dataSource: RequestExecutor,
) : MessageBase<FollowerParams, List<User>>() {

    val totalCount = K_2(0)
    private val items = mutableListOf<User>()
    private val pageSize = 20
    /**
     * Offset sent with the next request; it grows only by the number of newly added users, not by
     * the raw page size.
     */
    private var loadedCount: Int = 0

    override suspend fun load(params: FollowerParams) {
        // Skips republishing when already loading, so observers see one LOADING state per load
        // sequence.
        if (currentState.state != State.LOADING) {
            currentState = StateModel(state = State.LOADING)
            stateFlow.value = currentState
        }
        if (params !is FollowerParams) {
            throw InvalidParameterException()
        }
        val result: Either<FollowersResponse> = dataSource
            .getFollowers(pageSize, loadedCount, params.userID, params.isFollowing)
        result.exceptionOrNull()?.let {
            currentState = StateModel(state = State.ERROR, error = it)
            stateFlow.value = currentState
        } ?: kotlin.run {
            val followers = result.getOrNull() as FollowersResponse
            // A zero total leaves the previously reported count in place.
            if (followers.totalCount > 0) {
                totalCount.k(followers.totalCount)
            }
            val data = followers.users.toMutableList()
            // With 20 returned users of which 3 are already held, 17 are appended and loadedCount
            // rises by 17.
            data.removeAll(items) // remove duplicate entries if any
            items.addAll(data)
            loadedCount += data.size

            // An empty merged list is reported as an error; once users are held, a page adding
            // nothing still reports SUCCESS.
            if (items.isEmpty()) {
                currentState = StateModel(state = State.ERROR, error = EmptyDataException())
                stateFlow.value = currentState
            } else {
                currentState = StateModel(state = State.SUCCESS, data = items)
                stateFlow.value = currentState
            }
        }
    }
}
