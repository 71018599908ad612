package profile2

import io.profile.api.domain.entity.UserGender

data class GenderField(val gender: UserGender) : ProfileUpdateField
