package profileusecase

import app.profile3.ProfileSettingsManager
import io.garbebex.network.response.Either
import io.profile.data.repository.UserSessionStore
import io.profile.domain.entity.profile.UserProfileV2

/**
 * The signed-in user's own profile as the CleverTap setup reads it: the session says who is signed
 * in, the repository gives the profile last loaded for them (no network call).
 */
class MyProfileInteractor(
    val sessionManager: SessionManager,
    val repository: Repository,
) {
    /** The signed-in user's session. */
    class SessionManager(val session: UserSessionStore)

    /** The own profile as ProfileSettingsManager keeps it once loaded. */
    class Repository(private val settings: ProfileSettingsManager) {
        /** The cached profile of [userId]; a failure when none is cached or it belongs to someone else. */
        fun getCachedMyProfile(userId: String): Either<UserProfileV2> {
            val profile = settings.currentProfile
            return if (profile != null && profile.userId == userId) {
                Either.success(profile)
            } else {
                Either.failure(IllegalStateException("No cached profile for $userId"))
            }
        }
    }
}
