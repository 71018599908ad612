package executor

import followers.ApiClient
import io.garbebex.network.response.Either
import paging.FollowerPage

/** Runs the follower list requests through the ApiClient it is built around. */
class RequestExecutor(private val apiClient: ApiClient) {

    suspend fun getFollowers(limit: Int, offset: Int, userId: String, isFollowing: Boolean): Either<FollowerPage> =
        apiClient.getFollowers(limit, offset, userId, isFollowing)
}
