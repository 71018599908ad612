/*
 * Builds UserData from an ApiUserResponse. It throws InvalidResponseBodyException when the data
 * block is absent, and otherwise puts empty strings or false in place of any missing field.
 */
package app.auth.mapper

import app.upload.Converter
import app.user.UserData
import environment.EnvironmentResolver
import io.garbebex.network.entity.auth.user.ApiUserResponse
import io.garbebex.network.exception.InvalidResponseBodyException

class UserResponseMapper(
    val sessionRepository: EnvironmentResolver,
) : Converter<ApiUserResponse, UserData> {
    override fun convert(from: ApiUserResponse): UserData {
        return mapUser(from)
    }

    fun mapUser(from: ApiUserResponse): UserData {
        val data = from.data ?: throw InvalidResponseBodyException("User data is missing")
        return UserData(
            id = data.id ?: "",
            isAdult = data.isAdult?.let { it == 1 } ?: false,
            name = data.name ?: "",
            avatar = sessionRepository.getEnvironment().getBaseUrl() + (data.profilePic ?: ""),
            nickname = data.username ?: "",
            accessToken = from.accessToken ?: "",
            countryCode = data.countryCode ?: "",
            contact = data.contact ?: ""
        )
    }
}
