package followstate

import io.garbebex.network.response.Either

/**
 * Follows or unfollows a user; the result holds whether the user is followed afterwards.
 */
interface FollowStateSwitcher {
    suspend fun switchUserFollowState(userId: String): Either<Boolean>
}
