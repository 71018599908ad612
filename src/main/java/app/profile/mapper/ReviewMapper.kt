/*
 * Converts one commented review from the v2 profile response into ProfileReview; ProfileTypeMapper
 * calls toReview directly for each creator review, and convert serves the untyped path.
 */
package app.profile.mapper

import app.upload.Converter
import app.upload.DateMapper
import com.google.android.recaptcha.internal.a_2
import environment.EnvironmentResolver
import io.garbebex.network.entity.profile.v2.ApiUserProfileV2
import io.profile.domain.entity.ProfileReview

class ReviewMapper(
    private val dateMapper: DateMapper,
    private val resolver: EnvironmentResolver
) : Converter<Any, Any?> {

    override fun convert(value: Any): Any? {
        val obj = value as ApiUserProfileV2.ApiUserProfileRnr.ApiCommentedReview
        return toReview(obj)
    }

    fun toReview(from: ApiUserProfileV2.ApiUserProfileRnr.ApiCommentedReview): ProfileReview {
        // Missing text fields become empty, rating defaults to 0 and both flags to false;
        // createdAt goes to dateMapper as received.
        return ProfileReview(
            icon = from.reviewerProfilePic?.let {
                // True keeps the picture path unchanged; otherwise a non-empty path is prefixed
                // with the base url, and an empty or null one becomes an empty string.
                if (a_2.D(resolver, it, false)) {
                    it
                } else {
                    if (it.isNotEmpty()) resolver.environment.baseUrl + it else ""
                }
            } ?: "",
            id = from.id.orEmpty(),
            reviewerId = from.reviewerId.orEmpty(),
            name = from.reviewerName.orEmpty(),
            comment = from.comment.orEmpty(),
            rating = from.rating ?: 0f,
            date = dateMapper.map(from.createdAt),
            isPinned =  from.isPinned ?: false,
            isHiddenReview =  from.isHiddenReview ?: false
        )
    }
}
