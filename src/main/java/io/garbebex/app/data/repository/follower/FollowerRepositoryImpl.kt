package io.garbebex.app.data.repository.follower

import followers.ApiClient
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.garbebex.network.response.FollowersResponse
import io.garbebex.network.service.GarbebexNetworkService
import mapper.ProfileInteractor
import util.mapList
import paging.FollowerPage
import io.profile.data.repository.UserSessionStore

class FollowerRepositoryImpl(
    private val service: GarbebexNetworkService,
    private val sessionStore: UserSessionStore,
    private val contactMapper: ProfileInteractor
) : ApiClient {

    override suspend fun getFollowers(
        page: Int,
        pageSize: Int,
        query: String?,
        isFollower: Boolean
    ): Either<FollowerPage> {
        // Only InvalidResponseBodyException becomes a failure result. Any other exception
        // propagates to the caller.
        return try {
            // The signed-in user's id is read on every call. Entries without a contact are dropped before
            // mapping, so the page can hold fewer items than the server sent, while followersCount
            // is passed through unchanged.
            service.getUserFollowers(
                page,
                pageSize,
                query.orEmpty(),
                sessionStore.getUserId(),
                isFollower
            ).map { follower: FollowersResponse ->
                FollowerPage(
                    follower.getFollowersCount(),
                    contactMapper.mapList(
                        follower.getFollowersOrFollowings().mapNotNull { it.contact }
                    )
                )
            }
        } catch (e: InvalidResponseBodyException) {
            Either.failure(e)
        }

    }
}
