/*
 * Sends a language change for the session's user id and returns only success or failure, dropping
 * the response once its token is kept.
 */
package io.profile.domain.usecase

import io.auth.data.credentials.CredentialsProvider
import io.garbebex.network.response.Either
import io.profile.data.repository.UserSessionStore
import profiledata.AnalyticsTracker

class UpdateLanguageUseCase(
    private val credentialsStore: CredentialsProvider,
    private val languageSource: UserSessionStore,
    private val repository: AnalyticsTracker,
) {

    suspend fun updateLanguage(language: String): Either<Unit> {
        val userId = languageSource.getUserId()
        return repository.updateLanguage(userId, language)
            .onSuccess {
                // The response's token is saved under the "token" key before map reduces the
                // result to Unit.
                credentialsStore.saveValue(it.token, "token")
            }
            .map { }
    }
}
