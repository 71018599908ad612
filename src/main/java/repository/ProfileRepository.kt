package repository

import io.garbebex.network.response.Either
import io.profile.api.domain.entity.AstroProfile

/**
 * The astro profiles (birth details forms) of the signed-in user.
 */
interface ProfileRepository {

    /** Answers the saved profile, or null when the server sends none back. */
    suspend fun createAstroProfile(profile: AstroProfile): Either<AstroProfile?>

    suspend fun updateAstroProfile(profile: AstroProfile): Either<Unit>

    suspend fun deleteAstroProfile(profile: AstroProfile): Either<Unit>
}
