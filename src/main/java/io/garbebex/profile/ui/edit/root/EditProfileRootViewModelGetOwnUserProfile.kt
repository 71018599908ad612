/*
 * Loads the user's own profile from the repository in the current locale language and turns it
 * into an EditProfileProxy for the edit screen. On success the avatar is refreshed through
 * profileShare and a ProxyUpdated is passed to uiState.i. Any exception is turned into text by
 * buildErrorMessage and passed on as a ValueChanged.
 */
package io.garbebex.profile.ui.edit.root

import app.profile.edit2.ProxyUpdated
import app.profile.edit2.ValueChanged
import io.profile.api.editor.EditProfileProxy
import io.profile.data.repository.UserRepositoryImpl
import io.profile.domain.entity.profile.UserProfile

internal suspend fun EditProfileRootViewModel.getOwnUserProfile() {
    val i = dispatcherProvider
    val settingsRepository = i.settings;
    val userId = settingsRepository.userId;
    val getOwnUserProfileUseCase = i.repository;
    val language = settingsRepository.localeProvider.current().language;
    // The same userId fills both id arguments. The cast throws ClassCastException if repository is
    // not a UserRepositoryImpl.
    val result = (getOwnUserProfileUseCase as UserRepositoryImpl).getUserProfile(userId, userId, language)
    if (result.isSuccess) {
        val entity = result.value as UserProfile;
        val state = entity.state;
        val bio = entity.bio;
        val proxy =
            EditProfileProxy(bio.nickname, bio.name, bio.lastName, bio.bio, bio.birthDate, bio.birthTime, bio.birthPlace, bio.contactNumber, bio.countryCode, bio.avatarPath, bio.gender, bio.email, bio.country, bio.city, state.isGenderUpdated, state.isDobUpdated, state.isEmailVerified);
        // The avatar is refreshed from gender and image path before ProxyUpdated is emitted.
        val res = genderAvatarResId(bio.gender)
        profileShare.adjustUserProfileImage(res, bio.avatarPath)
        uiState.i(ProxyUpdated(proxy))
    }
    // Failure is checked separately from success rather than in an else branch.
    result.exceptionOrNull()
        ?.also {
            val mutedMessage = buildErrorMessage(it);
            uiState.i(ValueChanged(mutedMessage))
        }
}
