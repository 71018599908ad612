package tags

import io.profile.domain.entity.profile.UserTagReason

/** What UserTagReason's companion offers: the reason a profile's tag text stands for. */
interface UserTagReasonCompanion {
    fun fromTag(tag: String): UserTagReason
}
