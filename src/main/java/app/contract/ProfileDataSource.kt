package app.contract

import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.valtara.domain.entity.FollowState
import io.garbebex.valtara.domain.entity.MainUserProfile
import io.garbebex.network.response.Either

/**
 * What the app asks of its profile data source; the data layer implements it.
 */
interface ProfileDataSource {
    suspend fun getFollowers(page: Int, limit: Int): Either<List<Contact>>

    suspend fun getMyProfile(): Either<MainUserProfile>

    suspend fun getUserProfile(userId: String): Either<MainUserProfile>

    suspend fun toggleFollowUser(userId: String): Either<FollowState>
}
