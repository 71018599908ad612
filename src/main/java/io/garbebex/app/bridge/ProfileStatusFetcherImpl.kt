package io.garbebex.app.bridge

import io.garbebex.network.response.Either
import io.profile.api.domain.entity.ProfileTypeState
import profilestatus.ProfileMapper
import userprofile.UserRepository

class ProfileStatusFetcherImpl(private val profileRepository: UserRepository) : ProfileMapper {

    override suspend fun updateProfileState(): Either<ProfileTypeState?> {
        // The profile type's name is parsed into ProfileTypeState, which the return type allows to
        // be null.
        return profileRepository.getSelfProfile().map { ProfileTypeState.parseProfileType(it.info.profile.type.name) }
    }
}
