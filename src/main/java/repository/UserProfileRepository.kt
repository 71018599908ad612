package repository

import io.garbebex.network.response.Either
import profile2.BlockedUser

/**
 * The users the signed-in user blocked.
 */
interface UserProfileRepository {

    /** One page of blocked users; [page] counts from 1, [limit] rows a page. */
    suspend fun getBlockList(page: Int, limit: Int): Either<List<BlockedUser>>

    suspend fun unblockUser(userId: String): Either<Unit>
}
