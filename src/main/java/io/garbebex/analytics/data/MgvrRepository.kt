/*
 * Sends install details for the given IDs through MgvrNetworkCalls and reports the outcome as
 * Either<Unit>.
 */
package io.garbebex.analytics.data

import io.garbebex.network.response.Either
import io.garbebex.network.service.mgvr.MgvrNetworkCalls

class MgvrRepository(private val mgvrNetworkCalls: MgvrNetworkCalls) {

    suspend fun sendMgvrInstallDetails(
        gaid: String,
        clickId: String,
        pid: String,
        bidId: String,
    ): Either<Unit> {
        return try {
            // The empty map block discards the response value, keeping only success or failure.
            mgvrNetworkCalls.sendMgvrInstallDetails(gaid, bidId, clickId, pid).map { }
        } catch (t: Throwable) {
            Either.failure(t)
        }
    }
}
