/*
 * Returns NoConnection when offline; otherwise it loads a profile through loadComplexProfile,
 * passing this use case, the target id, the caller's user id and the session token. byName first
 * maps a name to an id and then calls byId, so connectivity is checked twice.
 */
package io.profile.domain.usecase

import account.AccountRepository
import kotlinx.coroutines.coroutineScope
import profile2.EmptyResult
import profile2.NoConnection
import profile2.UseCaseResult
import repository.UserRepository
import settings.SettingsRepository

class GetComplexUserProfileUseCase(
    val repository: UserRepository,
    private val session: SettingsRepository,
    private val connectivity: AccountRepository
) {
    suspend fun byId(id: String):UseCaseResult{
        if (!connectivity.isConnected()){
            return NoConnection
        }
        val myUserId = session.accountStore.getUserId()
        val token = session.authStore.getSession().token
        return coroutineScope {
            loadComplexProfile(this@GetComplexUserProfileUseCase, id, myUserId, token)
        }
    }

    suspend fun byName(name: String):UseCaseResult{
        if (!connectivity.isConnected()){
            return NoConnection
        }
        // A failed or null name lookup ends in EmptyResult without calling byId.
        val userId = repository.getUserId(name).getOrNull() ?: return EmptyResult

        return byId(userId)
    }
}
