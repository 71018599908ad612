/*
 * Carries the fields of a profile edit as one parcelable value; three boolean flags record whether
 * gender and date of birth were updated and whether the email is verified.
 */
package io.profile.api.editor

import android.os.Parcelable
import io.profile.api.domain.entity.UserGender
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditProfileProxy(
    val nickname: String,
    val name: String,
    val lastName: String,
    val bio: String,
    val birthDate: String,
    val birthTime: String,
    val place: String,
    val contactNumber: String,
    val countryCode: String,
    val imagePath: String,
    val gender: UserGender,
    val email: String,
    val country: String,
    val city: String,
    val isGenderUpdated: Boolean,
    val isDobUpdated: Boolean,
    val isEmailVerified: Boolean,
) : Parcelable
