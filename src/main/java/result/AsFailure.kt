package result

import io.garbebex.network.response.Either

/** This message as a failed result; called as "text".asFailure(Either) (the companion names the result type). */
fun <T> String.asFailure(companion: Either.Companion): Either<T> = failure(this, companion)
