package app.analytics

import app.review3.ReviewItem
import io.garbebex.network.entity.ApiUploadPart
import io.garbebex.network.response.Either
import io.profile.domain.entity.ProfileDocuments
import profile2.LazyItems
import profile2.MetricsQuality
import profile2.ProfileBankDetails
import repository.UserProfileRepository
import repository.UserRepository

/**
 * The name under which the dependency graph hands out the user's profile repository (the review
 * screens, the paging source, the profile view models): UserRepository's calls plus a profile's
 * reviews, and the user's bank details and identity documents; also the blocked users' list (UserProfileRepository,
 * which BlockListProvider takes).
 */
interface AnalyticsTracker : UserRepository, UserProfileRepository {

    /** One page (1-based) of [size] reviews of [userId]. */
    suspend fun getReview(page: Int, size: Int, userId: String): Either<List<ReviewItem>>

    /** The signed-in user's saved bank details. */
    suspend fun getBankDetails(): Either<ProfileBankDetails>

    /** The signed-in user's identity documents, one per type. */
    suspend fun getDocuments(): Either<LazyItems>

    /** Uploads document files ([typeFiles]) and the number each document carries ([typeStatus]), by type. */
    suspend fun uploadDocuments(
        typeFiles: List<Pair<ProfileDocuments.Document.Type, ApiUploadPart>>,
        typeStatus: List<Pair<ProfileDocuments.Document.Type, String>>,
    ): Either<Unit>

    /** Up to [limit] place names matching [text]. */
    suspend fun searchPlaces(limit: Int, text: String): Either<List<String>>

    /** The signed-in astrologer's quality metrics (the astro quality screen). */
    suspend fun getQualityMetrics(): Either<MetricsQuality>

    /** Sends the push token to the server ("off" stops the pushes): the FCM token refresh and the logout. */
    suspend fun subscribeForPushNotifications(token: String): Either<Unit>
}
