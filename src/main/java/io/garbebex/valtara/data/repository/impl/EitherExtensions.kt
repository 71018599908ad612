package io.garbebex.valtara.data.repository.impl

import io.garbebex.network.response.Either

/** The Either [f] gives for the success value; a failure passes through untouched. */
inline infix fun <T, R> Either<T>.thenMap(f: (T) -> Either<R>): Either<R> =
    fold(onSuccess = f, onFailure = { Either.failure(it) })

/** This value as a successful Either. */
fun <T> T.asSuccess(): Either<T> = Either.success(this)

/** This exception as a failed Either. */
fun <T> Throwable.asFailure(): Either<T> = Either.failure(this)

/** Each element of the success list passed through [f]; a failure passes through untouched. */
inline fun <T, R> Either<List<T>>.mapEach(f: (T) -> R): Either<List<R>> = map { list -> list.map(f) }

/** The block's value as a successful Either, or what it throws as a failed one (cancellation still propagates). */
suspend fun <T> tryCall(block: suspend () -> T): Either<T> = try {
    Either.success(block())
} catch (e: kotlinx.coroutines.CancellationException) {
    throw e
} catch (e: Throwable) {
    Either.failure(e)
}
