/*
 * Builds a domain Contact from an API chat user profile, requiring id, username and name and
 * filling photo and role with defaults when they are absent. Any failure inside the block comes
 * out as an InvalidResponseBodyException that wraps the cause.
 */
package app.valtara.mapping

import environment.EnvironmentResolver
import io.garbebex.valtara.domain.entity.Contact
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.domain.entity.RoomMemberStatus
import io.garbebex.network.entity.rooms.ApiChatUserProfile
import io.garbebex.network.exception.InvalidResponseBodyException

class ContactMapper(private val config: EnvironmentResolver) {

    fun toContact(model: ApiChatUserProfile): Contact = try {
        Contact(
            id = model.id ?: throw InvalidResponseBodyException("User id is missing"),
            username = model.userName ?: throw InvalidResponseBodyException("User username is missing"),
            name = model.name ?: throw InvalidResponseBodyException("User name is missing"),
            image = (if (model.photo?.startsWith(config.environment.baseUrl) == true) {
                model.photo
            } else {
                val baseUrl = config.environment.baseUrl
                if (!model.photo.isNullOrEmpty()) "$baseUrl${model.photo}" else ""
            }) ?: "",
            roomMemberStatus = RoomMemberStatus.None,
            memberIdOrNull = model.signalingId,
            role = RoomMemberRole.values().firstOrNull {
                it.name.equals(model.role, ignoreCase = true)
            } ?: RoomMemberRole.Listener
        )
    } catch (e: Throwable) {
        throw InvalidResponseBodyException(e)
    }
}
