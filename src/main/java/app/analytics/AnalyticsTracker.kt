package app.analytics

import app.review3.ReviewItem
import io.garbebex.network.response.Either
import repository.UserRepository

/**
 * The name under which the dependency graph hands out the user's profile repository (the review
 * screens, the paging source, the profile view models): UserRepository's calls plus a profile's
 * reviews.
 */
interface AnalyticsTracker : UserRepository {

    /** One page (1-based) of [size] reviews of [userId]. */
    suspend fun getReview(page: Int, size: Int, userId: String): Either<List<ReviewItem>>
}
