/*
 * Turns a network ApiContact into a domain Contact, making a relative profile picture path
 * absolute with the environment's base URL. Every error raised inside map, including those it
 * throws itself, reaches the caller as an InvalidResponseBodyException wrapping the original.
 */
package app.valtara.mapping

import environment.EnvironmentResolver
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.network.entity.chat.ApiContact
import io.garbebex.network.exception.InvalidResponseBodyException

class ChatContactMapper(val appConfig: EnvironmentResolver) {
    @Throws(InvalidResponseBodyException::class)
    fun map(apiModel: ApiContact): Contact {
        return try {
            // A picture that already starts with the base URL, compared case-sensitively, is kept;
            // any other non-empty value is appended to the base URL; null or empty gives an empty
            // string.
            val profilePic = when {
                apiModel.profilePic != null &&
                        apiModel.profilePic!!.startsWith(appConfig.environment.baseUrl, false) ->
                    apiModel.profilePic
                !apiModel.profilePic.isNullOrEmpty() ->
                    "${appConfig.environment.baseUrl}${apiModel.profilePic}"
                else -> ""
            }
            Contact(
                userId = apiModel.id ?: throw InvalidResponseBodyException(),
                image = profilePic ?: "",
                name = apiModel.name ?: throw InvalidResponseBodyException(),
                username = apiModel.username ?: throw InvalidResponseBodyException()
            )
        } catch (error: Throwable) {
            throw InvalidResponseBodyException(error)
        }
    }
}
