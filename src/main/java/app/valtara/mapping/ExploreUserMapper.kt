/*
 * Converts an ApiExploreUser into a domain Contact. Unlike the chat mapping there is no catch, so
 * a missing field throws its own InvalidResponseBodyException naming that field.
 */
package app.valtara.mapping

import environment.EnvironmentResolver
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.network.entity.explore.user.ApiExploreUser
import io.garbebex.network.exception.InvalidResponseBodyException

class ExploreUserMapper(val appConfig: EnvironmentResolver) {
    @Throws(InvalidResponseBodyException::class)
    fun map(user: ApiExploreUser): Contact {
        // If the first branch's check passes, the picture is used unchanged; otherwise a non-empty
        // value gets the base URL in front, and null or empty yields an empty string.
        val profilePic = when {
            user.profilePic != null &&
                com.google.android.recaptcha.internal.a_2.D(appConfig, user.profilePic!!, false) ->
                user.profilePic
            !user.profilePic.isNullOrEmpty() ->
                "${appConfig.environment.baseUrl}${user.profilePic}"
            else -> ""
        }
        // A missing id, username or name throws. Status always starts as None (the 4-value constructor).
        return Contact(
            userId = user.id ?: throw InvalidResponseBodyException("User id is missing"),
            username = user.username ?: throw InvalidResponseBodyException("User username is missing"),
            name = user.name ?: throw InvalidResponseBodyException("User name is missing"),
            image = profilePic ?: ""
        )
    }
}
