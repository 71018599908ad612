package io.profile.domain.entity.profile

import io.profile.api.editor.EditProfileProxy

/**
 * Applies a saved profile edit to a profile already shown, so the screen updates without a
 * reload.
 */
object ProfileEditor {

    /**
     * The profile with the bio fields and edit flags of [proxy]; id, meta, the avatar url and the
     * other state flags are kept. The edited picture becomes the avatar path.
     */
    fun applyEdit(proxy: EditProfileProxy, profile: UserProfile): UserProfile = profile.copy(
        bio = profile.bio.copy(
            _nickname = proxy.nickname,
            _name = proxy.name,
            _lastName = proxy.lastName,
            _gender = proxy.gender,
            _bio = proxy.bio,
            _avatarPath = proxy.imagePath,
            _country = proxy.country,
            birthDate = proxy.birthDate,
            countryCode = proxy.countryCode,
            contactNumber = proxy.contactNumber,
            city = proxy.city,
            email = proxy.email,
            birthPlace = proxy.place,
            birthTime = proxy.birthTime,
        ),
        state = profile.state.copy(
            isEmailVerified = proxy.isEmailVerified,
            isGenderUpdated = proxy.isGenderUpdated,
            isDobUpdated = proxy.isDobUpdated,
        ),
    )
}
