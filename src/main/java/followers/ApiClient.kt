package followers

import io.garbebex.network.response.Either
import paging.FollowerPage

/**
 * Fetches a page of a user's followers, or of the users they follow when isFollower is false.
 * The arguments go to the network service as limit, skip and userId (see FollowerRepositoryImpl).
 */
interface ApiClient {
    suspend fun getFollowers(
        page: Int,
        pageSize: Int,
        query: String?,
        isFollower: Boolean
    ): Either<FollowerPage>
}
