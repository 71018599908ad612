package profilestatus

import io.garbebex.network.response.Either
import io.profile.domain.entity.profile.ProfileTypeState

/**
 * Fetches the own profile again and gives its profile type.
 */
interface ProfileStatusFetcher {
    suspend fun updateProfileState(): Either<ProfileTypeState?>
}
