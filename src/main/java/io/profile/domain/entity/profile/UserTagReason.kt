package io.profile.domain.entity.profile

import tags.UserTagReasonCompanion

/**
 * Why a creator carries the tag shown on the profile header and in lists; the readers colour the tag
 * by this order (grey, green, blue, red, orange).
 */
enum class UserTagReason {
    HomeInfluencer, IndustryInfluencer, PlayAndWin, TopPerformer, StageRider;

    companion object : UserTagReasonCompanion {
        /**
         * The reason whose name the tag spells, letters alone and in any case ("Top Performer",
         * "top_performer" give TopPerformer); any other tag gives the first, HomeInfluencer.
         */
        override fun fromTag(tag: String): UserTagReason {
            val letters = tag.filter(Char::isLetter)
            return entries.firstOrNull { it.name.equals(letters, ignoreCase = true) } ?: HomeInfluencer
        }
    }
}
