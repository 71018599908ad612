/*
 * Forwards install referrer parameters to the network service, returning success or the thrown
 * error as Either.
 */
package io.garbebex.analytics.data

import io.garbebex.network.response.Either
import io.garbebex.network.service.GarbebexNetworkService
import java.util.HashMap

class InstallReferrerRepository(
    private val networkService: GarbebexNetworkService,
) {

    suspend fun sendInstallReferrerData(params: HashMap<String, Any>): Either<Unit> {
        return try {
            // Copying the map keeps the caller's later edits out of the request.
            networkService.sendInstallReferrerData(HashMap<String, Any>(params))
            Either.success(Unit)
        } catch (t: Throwable) {
            Either.failure(t)
        }
    }
}
