/*
 * Reads the user's own profile and reports its profile type as a ProfileTypeState.
 */
package io.garbebex.app.bridge

import io.garbebex.network.response.Either
import io.profile.domain.entity.profile.ProfileTypeState
import profilestatus.ProfileStatusFetcher
import repository.UserRepository

class ProfileStatusFetcherImpl(private val profileRepository: UserRepository) : ProfileStatusFetcher {

    override suspend fun updateProfileState(): Either<ProfileTypeState?> {
        // The enum name of profileTypeState is passed through ProfileTypeState.parseProfileType.
        return profileRepository.getSelfProfile().map { ProfileTypeState.parseProfileType(it.info.callInformation.profileTypeState.name) }
    }
}
