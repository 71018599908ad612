/*
 * Loads the signed-in user's followers and profiles and toggles follow state, turning network
 * responses into domain values wrapped in Either. Each method reads the user id, and for profiles
 * the account token, from the shared session, then calls a network service or the follow use case.
 * A success value is cast to its API type and mapped, while a failure value is rewrapped
 * untouched. Only InvalidResponseBodyException is caught and turned into a failure.
 */
package io.garbebex.valtara.data.repository.impl

import account.Session
import com.bumptech.glide.currentUserId
import app.contract.ProfileDataSource
import domain.UserFollowUseCase
import io.garbebex.app.domain.usecase.SwitchUserFollowStateUseCase
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.valtara.domain.entity.FollowState
import io.garbebex.valtara.domain.entity.MainUserProfile
import io.garbebex.network.entity.chat.ApiContact
import io.garbebex.network.entity.profile.ApiUserProfile
import io.garbebex.network.exception.InvalidResponseBodyException
import io.garbebex.network.response.Either
import io.garbebex.network.service.GarbebexNetworkService
import io.garbebex.network.service.profile.GarbebexProfileNetworkService
import app.valtara.mapping.ChatContactMapper
import app.valtara.mapping.MainUserProfileMapper

class GarbebexUsersRepositoryImpl(
    private val service: GarbebexNetworkService,
    private val profileService: GarbebexProfileNetworkService,
    private val contactMapper: ChatContactMapper,
    private val userProfileMapper: MainUserProfileMapper,
    private val session: Session,
    private val followUseCase: UserFollowUseCase,
) : ProfileDataSource {

    override suspend fun getFollowers(page: Int, limit: Int): Either<List<Contact>> = try {
        // The followers listed are always the session user's own, read from stored preferences;
        // callers choose only page and limit.
        val response =
            service.getFollowers(page, limit, session.repository.userPreferences.getUserId())
        if (response.isSuccess) {
            val contacts = response.value as List<ApiContact>
            Either(contacts.map(contactMapper::map))
        } else {
            Either(response.value)
        }
    } catch (e: InvalidResponseBodyException) {
        Either.failure(e)
    }

    override suspend fun getMyProfile(): Either<MainUserProfile> = try {
        val userId = session.currentUserId()
        val token = session.repository.accountStore.getAccount().token
        // The session user's id is passed both as the profile to load and as the viewer, so the
        // user sees their own profile.
        val response = profileService.getUserProfile(userId, userId, token)
        if (response.isSuccess) {
            Either(userProfileMapper.map(response.value as ApiUserProfile))
        } else {
            Either(response.value)
        }
    } catch (e: InvalidResponseBodyException) {
        Either.failure(e)
    }

    override suspend fun getUserProfile(userId: String): Either<MainUserProfile> = try {
        val currentUserId = session.currentUserId()
        val token = session.repository.accountStore.getAccount().token
        // The requested user is loaded, with the session user as viewer and the stored account
        // token.
        val response = profileService.getUserProfile(userId, currentUserId, token)
        if (response.isSuccess) {
            Either(userProfileMapper.map(response.value as ApiUserProfile))
        } else {
            Either(response.value)
        }
    } catch (e: InvalidResponseBodyException) {
        Either.failure(e)
    }

    override suspend fun toggleFollowUser(userId: String): Either<FollowState> = try {
        // The injected use case is cast to SwitchUserFollowStateUseCase to reach its switch call.
        val response =
            (followUseCase as SwitchUserFollowStateUseCase).switchUserFollowState(userId)
        if (response.isSuccess) {
            // The Boolean reports the state after switching: true maps to FOLLOWED, and false to
            // UNFOLLOWED.
            val isFollowing = response.value as Boolean
            Either(
                when (isFollowing) {
                    true -> FollowState.FOLLOWED
                    else -> FollowState.UNFOLLOWED
                }
            )
        } else {
            Either(response.value)
        }
    } catch (e: InvalidResponseBodyException) {
        Either.failure(e)
    }
}
