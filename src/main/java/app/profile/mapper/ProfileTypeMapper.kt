/*
 * Decides whether a v2 user profile is a creator or a consumer and builds the matching
 * ProfileType, using ReviewMapper to convert a creator's reviews.
 */
package app.profile.mapper

import app.upload.Converter
import io.garbebex.network.entity.profile.v2.ApiUserProfileV2
import io.profile.domain.entity.ProfileType

class ProfileTypeMapper(private val reviewMapper: ReviewMapper) : Converter<Any, Any?> {

    override fun convert(value: Any): Any? {
        val obj = value as ApiUserProfileV2
        return toProfileType(obj)
    }

    fun toProfileType (from: ApiUserProfileV2): ProfileType {
        return from.profileData
            ?.run {
                // Only the exact name "CREATOR" selects Creator; any other value or a null
                // profileType falls through to Consumer.
                if (profileType?.name == "CREATOR") {
                    ProfileType.Creator(
                        averageRating = from.rnr?.rating?.averageRating.orEmpty(),
                        level = creatorLevel ?: 0,
                        reviews = from.rnr?.rating?.commentedReview?.let { list ->
                            list.map {
                                // Every commented review is mapped in API order, pinned and hidden
                                // ones included; a missing rnr, rating or review list gives an
                                // empty list.
                                reviewMapper.toReview(it)
                            }
                        } ?: emptyList()
                    )
                } else {
                    // Consumer reads level while Creator reads creatorLevel; with no profileData
                    // at all the result is Consumer at level 0.
                    ProfileType.Consumer(
                        level = level ?: 0
                    )
                }
            } ?: ProfileType.Consumer(
            level = 0
        )
    }
}
