package app.profile.mapper

import io.profile.api.domain.entity.UserGender

/**
 * The gender code kept in the profile cache and back: the code is UserGender's identifier
 * (UserGender.genderMapper); a missing or unknown code gives UNKNOWN.
 */
object GenderMapper {
    fun toUserGender(code: Int?): UserGender =
        if (code == null) UserGender.UNKNOWN else UserGender.genderMapper.fromInt(code)

    fun toGenderCode(gender: UserGender): Int = UserGender.genderMapper.toInt(gender)
}
