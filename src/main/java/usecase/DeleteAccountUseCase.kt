package usecase

import app.profile.mapper.AuthenticationMethodMapper
import io.auth.data.credentials.CredentialsProvider
import io.common.ui.auth.AuthenticationMethod
import io.garbebex.network.response.Either
import io.garbebex.network.service.profile.GarbebexProfileNetworkService

/**
 * Deletes the signed-in account on the backend, with the method the user just verified with and
 * this device's id (the same auth fields as a login).
 */
class DeleteAccountUseCase(
    private val profileService: GarbebexProfileNetworkService,
    private val credentialsProvider: CredentialsProvider
) {
    suspend operator fun invoke(method: AuthenticationMethod): Either<Unit> =
        profileService.deleteAccount(
            AuthenticationMethodMapper.toApiAuthMethod(method),
            credentialsProvider.androidId
        )
}
