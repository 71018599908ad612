/*
 * Reads the edited values from the view model's holders through .b and compares each with the
 * current proxy. Only the differing ones are added as ProfileUpdateField entries, and the list is
 * sent with the user id to authUseCase. Birth date and gender are added only while the proxy's
 * isDobUpdated or isGenderUpdated flag is false, and adding them calls e(true) on i7 or i5. An
 * ErrorResult becomes a ValueChanged. DoneResult builds a proxy copy where each non-null edited
 * value replaces the old one, refreshes the avatar and emits ProxyUpdated.
 */
package io.garbebex.profile.ui.edit.root

import app.profile.edit2.ProxyUpdated
import app.profile.edit2.ValueChanged
import io.profile.api.domain.entity.UserGender
import profile2.DoneResult
import profile2.ErrorResult
import profile2.UsernameField
import profile2.GenderField
import profile2.LastNameField
import profile2.ProfileField
import profile2.ProfileUpdateField
import profile2.UserNameField

internal suspend fun EditProfileRootViewModel.updateProfile() {
    val i = location;
    val i2 = username
    val i3 = bio
    val i4 = firstName
    val i5 = countryDisplay
    val i6 = gender
    val i7 = bioText
    val i8 = website
    val i9 = proxyLiveData
    val userId = profileRepository.getUserId();
    val args = ArrayList<ProfileUpdateField>();
    val proxy = i9.value;
    val field = i8.b;
    // Birth date is skipped when the proxy is missing, isDobUpdated is already true, or no value
    // was entered; gender below follows the same rule with isGenderUpdated.
    if (proxy != null && !proxy.isDobUpdated && field != null) {
        if (proxy.birthDate != field) {
            i7.e(true)
            args.add(ProfileField(field))
        }
    }
    val field_2 = i6.b
    if (proxy != null && !proxy.isGenderUpdated && field_2 != null) {
        if (proxy.gender != field_2) {
            i5.e(true)
            args.add(GenderField(field_2))
        }
    }
    val field_3 = i4.b
    // With no proxy, proxy?.nickname is null, so any entered value is sent.
    if (field_3 != null && proxy?.nickname != field_3) args.add(UsernameField(field_3))

    val field_4 = i3.b
    if (field_4 != null && proxy?.lastName != field_4) args.add(LastNameField(field_4))

    val field_5 = i2.b
    val field_6 = i.b
    val field_7 = dateOfBirthText.b
    val field_8 = EditProfileRootViewModel.formatBirthDate(birthDate.b)
    if (field_5 != null) {
        // proxy!! is reached only when field_5 equals proxy?.name. Since field_5 is non-null,
        // proxy is then non-null too, while a null proxy stops at the first comparison.
        if (field_5 != proxy?.name ||
            field_6 != proxy!!.bio ||
            field_7 != proxy.place ||
            field_8 != proxy.birthTime
        ) {
            // Null field_6 and field_7 are sent as empty strings inside this single combined
            // entry.
            args.add(
                UserNameField(
                    userName = field_5,
                    firstName = field_6 ?: "",
                    location = field_7 ?: "",
                    description = field_8
                )
            )
        }
    }
    val result = authUseCase(userId, args);
    when (result) {
        is ErrorResult -> {
            val errorMessage = buildErrorMessage(result.error)
            uiState.i(ValueChanged(errorMessage))
        }
        DoneResult -> {
            // With no proxy, nothing is emitted although the update succeeded.
            val currentProxy = i9.value ?: return;

            // Create the updated proxy using the 'copy' function and the new data
            val updatedProxy = currentProxy.copy(
                nickname = i4.b ?: currentProxy.nickname,
                name = i2.b ?: currentProxy.name,
                lastName = i3.b ?: currentProxy.lastName,
                bio = i.b ?: currentProxy.bio,
                birthDate = i8.b ?: currentProxy.birthDate,
                gender = i6.b ?: currentProxy.gender,
                isGenderUpdated = i5.b ?: currentProxy.isGenderUpdated,
                isDobUpdated = i7.b ?: currentProxy.isDobUpdated
            )

            val gender: UserGender = updatedProxy.gender
            val image: String? = updatedProxy.imagePath
            val resId = genderAvatarResId(gender)
            // A null imagePath is passed as an empty string.
            profileShare.adjustUserProfileImage(resId, image ?: "")

            // Emit the updated proxy
            uiState.i(ProxyUpdated(updatedProxy))
        }
    }
}
