package results

import io.garbebex.network.response.Either

/** A failed result carrying only a message. */
fun <T> Either.Companion.failure(message: String): Either<T> = Either.failure(Exception(message))
