/*
 * Turns a MemberProfile into a ProfileMember by copying eight fields one to one, with no
 * validation. The input is cast directly, so null or any other type throws.
 */
package network.mapper2

import app.profile.model2.MemberProfile
import app.profile.model.ProfileMember
import app.upload.Converter

class AstroProfileMapper : Converter<Any?, Any> {

    override fun convert(p1: Any?): Any {
        val mid = (p1 as MemberProfile)
        return ProfileMember(
            id = mid.id,
            name = mid.name,
            avatarUrl = mid.avatarUrl,
            level = mid.level,
            rating = mid.rating,
            skills = mid.skills,
            preferredLanguages = mid.preferredLanguages,
            experience = mid.experience
        )
    }
}
