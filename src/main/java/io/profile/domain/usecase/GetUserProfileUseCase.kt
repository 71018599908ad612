/*
 * Builds a ProfileContent for one user id from three repository calls started together in one
 * coroutine scope, after an offline check that returns NoConnection. The caller's user id and
 * token are read from the session settings. The result is EmptyResult unless both the profile and
 * the v2 profile load; missing stats are passed as null to withStats.
 */
package io.profile.domain.usecase

import account.AccountRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import profile2.EmptyResult
import profile2.NoConnection
import profile2.ProfileContent
import profile2.UseCaseResult
import repository.UserRepository
import settings.SettingsRepository

/**
 * Use case that fetches a user's profile, stats and v2 profile
 * in parallel.
 */
class GetUserProfileUseCase(
    private val repository: UserRepository,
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
            val profileDef = async{
                repository.getUserProfile(id,myUserId,token)
            }
            val statsDef = async{
                // The flag is true only when the requested id equals the signed-in user's id, such
                // as when a user opens their own profile.
                repository.getUserStats(id,id==myUserId)
            }
            val v2Def = async{
                repository.getUserProfileV2(id)
            }

            // Awaiting in this order does not serialize the calls, because all three are already
            // started; getOrNull turns each failure into null.
            val profile = profileDef.await().getOrNull()
            val stats = statsDef.await().getOrNull()
            val v2profile = v2Def.await().getOrNull()

            // Stats are optional here, so a stats failure alone never produces EmptyResult.
            if (profile != null && v2profile != null) {
                ProfileContent(
                    profile.withStats(stats),
                    v2profile,
                    emptyList(),
                    emptyList(),
                    emptyList()
                )
            } else {
                EmptyResult
            }
        }
    }
}
