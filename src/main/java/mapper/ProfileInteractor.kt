package mapper

import app.upload.Converter
import environment.EnvironmentResolver
import io.garbebex.app.domain.entity.contact.Contact
import io.garbebex.network.entity.chat.ApiContact
import io.garbebex.network.exception.InvalidResponseBodyException
import io.valtara.domain.entity.room.RoomParticipantAvailability

/**
 * Turns a follower list's ApiContact into the app's Contact. A contact without an id is no contact
 * (InvalidResponseBodyException); other missing values become empty or zero. A relative picture
 * path gets the environment's base url, as the other contact mappers do.
 */
class ProfileInteractor(private val appConfig: EnvironmentResolver) : Converter<ApiContact, Contact> {
    override fun map(from: ApiContact): Contact {
        val baseUrl = appConfig.getEnvironment().getBaseUrl()
        val picture = from.profilePic.orEmpty()
        return Contact(
            id = from.id ?: throw InvalidResponseBodyException("Contact id is missing"),
            image = if (picture.isEmpty() || picture.startsWith(baseUrl)) picture else baseUrl + picture,
            name = from.name.orEmpty(),
            username = from.username.orEmpty(),
            isVerified = from.isProfileVerified == 1,
            level = from.experience ?: 0,
            subcategories = ArrayList(from.subcategories.orEmpty().mapNotNull { it?.name }),
            languages = from.languages.orEmpty().filterNotNull(),
            rank = 0,
            rating = from.rating.orEmpty(),
            tierAvgRating = from.tierAvgRating.orEmpty(),
            status = RoomParticipantAvailability.values()
                .firstOrNull { it.name.equals(from.status, ignoreCase = true) } ?: RoomParticipantAvailability.Offline,
            score = from.totalSessions ?: 0,
            tag = from.tag.orEmpty(),
        )
    }
}
