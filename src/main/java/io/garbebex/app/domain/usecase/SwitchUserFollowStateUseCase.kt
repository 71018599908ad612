/*
 * Toggles whether the signed-in user follows another user. When offline it fails fast with a
 * localized no-internet error. Otherwise the API result is returned unchanged, and on success its
 * boolean is also passed to the local profile database.
 */
package io.garbebex.app.domain.usecase

import account.AccountRepository
import android.content.Context
import followstate.FollowStateSwitcher
import io.garbebex.app.R
import io.garbebex.database.service.ProfileDaoService
import io.garbebex.network.exception.ApiException
import io.garbebex.network.response.Either
import io.profile.data.repository.UserSessionStore
import io.garbebex.network.service.GarbebexNetworkService as ProfileApi

class SwitchUserFollowStateUseCase(
    private val context: Context,
    private val profileApi: ProfileApi,
    private val profileRepository: UserSessionStore,
    private val databaseService: ProfileDaoService,
    private val networkChecker: AccountRepository) : FollowStateSwitcher {

    override suspend fun switchUserFollowState(userId: String): Either<Boolean> {
        if (networkChecker.isConnected().not()) {
            return Either.failure(ApiException(context.getString(R.string.string_no_internet_con)))
        }
        // The acting user is always the one stored in the session, never a caller-supplied id.
        val downId = profileRepository.getUserId()
        val result = profileApi.toggleUserFollowState(downId, userId)
        if (result.isSuccess) {
            // On success the value is taken as present and passed on as is.
            databaseService.updateFollowingCount(profileRepository.getUserId(), result.getOrNull()!!)
        }
        // A failed API result is returned without touching the database.
        return result
    }
}
