/*
 * Builds a ProfileMember from an AstroProfileResponse, rejecting responses that lack required
 * fields and filling defaults for optional ones.
 */
package network.mapper2

import app.component.ComponentHolder
import app.functions.StringUtils2
import app.profile.model.ProfileMember
import app.upload.Converter
import io.garbebex.network.exception.InvalidResponseBodyException
import network.dto.AstroProfileResponse

class AstroProfileResponseMapper(
    val tokenProvider: ComponentHolder
) : Converter<Any?, Any?> {

    fun map(from: AstroProfileResponse): ProfileMember {
        // A missing avatar path does not throw here; it is passed on as an empty string.
        val avatarUrl =
            tokenProvider.component.environment.mediaUrl(from.avatarPath.orEmpty(), true)
        // level, id and name throw InvalidResponseBodyException when null or empty, and level also
        // throws when parseIntOrNull returns null for its text. rating and experience default to
        // 0, and skills and languages default to the ProfileMember empty constants.
        return ProfileMember(
            level = from.level?.takeIf(String::isNotEmpty)
                ?.let(StringUtils2::parseIntOrNull)
                ?: throw InvalidResponseBodyException("User level should not be empty"),
            id = from.id?.takeIf(String::isNotEmpty) ?: throw InvalidResponseBodyException("User id should not be empty"),
            name = from.name?.takeIf(String::isNotEmpty)
                ?: throw InvalidResponseBodyException("User name should not be empty"),
            avatarUrl = avatarUrl,
            rating = from.rating ?: 0f,
            skills = from.skills ?: ProfileMember.EMPTY_SKILLS,
            preferredLanguages = from.preferredLanguages ?: ProfileMember.EMPTY_LANGUAGES,
            experience = from.experience ?: 0
        )
    }

    /**
     * Casts without a check, so an input that is not an AstroProfileResponse throws before map
     * runs.
     */
    override fun convert(from: Any?): Any? = map(from as AstroProfileResponse)
}
