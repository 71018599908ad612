package dg

import io.garbebex.network.response.Either

/**
 * One way of signing in (Google, Truecaller, Firebase phone): whether it can be offered, and the
 * start of its flow, which hands its result to the callback.
 */
interface Authorization {
    val isAvailable: Boolean

    suspend fun onStart(initiator: String, callback: (Either<Any>) -> Unit)
}
