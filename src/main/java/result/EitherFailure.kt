package result

import io.garbebex.network.response.Either

/** A failed result carrying only a message; called as failure(message, Either) (the companion names the result type). */
fun <T> failure(message: String, companion: Either.Companion): Either<T> = Either.failure(Exception(message))
