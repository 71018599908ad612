package io.garbebex.profile.ui.edit.root

import editstate.ProxyLoaded
import app.profile.edit2.ValueChanged
import io.profile.api.editor.EditProfileProxy
import io.profile.data.repository.UserRepositoryImpl
import io.profile.domain.entity.profile.UserProfile

/**
 * Loads the signed-in user's own profile; the same user id is passed as both the requesting and
 * the requested user.
 */
internal suspend fun EditProfileRootViewModel.getOwnUserProfile() {
    val i = dispatcherProvider
    val settingsRepository = i.settings;
    val userId = settingsRepository.session.getUserId();
    val getOwnUserProfileUseCase = i.repository;
    val refreshToken = settingsRepository.tokenProvider.get().refreshToken;
    val result = (getOwnUserProfileUseCase as UserRepositoryImpl).getUserProfile(userId, userId, refreshToken)
    if (result.isSuccess) {
        val entity = result.value as UserProfile;
        val state = entity.state2;
        val bio = entity.bio2;
        val proxy =
            EditProfileProxy(bio.nickname, bio.name, bio.lastName, bio.bio, bio.birthDate, bio.fullBirthDate, bio.dobText, bio.country, bio.city, bio.imagePath, bio.gender, bio.email, bio.phone, bio.link, state.isGenderUpdated, state.isDobUpdated, state.isVerified);
        // The avatar is refreshed from gender and image path before ProxyLoaded is emitted.
        val res = genderAvatarResId(bio.gender)
        profileShare.updateAvatar(res, bio.imagePath)
        uiState.i(ProxyLoaded(proxy))
    }
    // This runs separately from the success branch; any exception on the result is reported as a
    // ValueChanged message.
    result.exceptionOrNull
        ?.also {
            val mutedMessage = buildErrorMessage(it);
            uiState.i(ValueChanged(mutedMessage))
        }
}
