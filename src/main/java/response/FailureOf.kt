package response

import io.garbebex.network.response.Either

/** A failed result carrying an exception with [message] (the companion names the result type's factory). */
@Suppress("UNUSED_PARAMETER")
fun <T> failureOf(message: String, companion: Either.Companion): Either<T> = Either.failure(Exception(message))
