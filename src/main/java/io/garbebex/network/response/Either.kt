package io.garbebex.network.response

/**
 * A discriminated union that encapsulates successful outcome with a value of type [T]
 * or a failure with an arbitrary [Throwable] exception.
 */
class Either<out T>(val value: Any?) {

    /**
     * Returns `true` if this instance represents successful outcome.
     * In this case [isFailure] returns `false`.
     */
    @get:JvmName("isSuccessValue")
    val isSuccess: Boolean get() = value !is Failure

    /** [isSuccess] in the call form that the repositories' callers use. */
    fun isSuccess(): Boolean = isSuccess

    /** [exceptionOrNull] in the call form that the repositories' callers use. */
    fun errorOrNull(): Throwable? = exceptionOrNull()

    /**
     * Returns `true` if this instance represents failed outcome.
     * In this case [isSuccess] returns `false`.
     */
    val isFailure: Boolean get() = value is Failure

    /**
     * Returns the encapsulated value if this instance represents [success][Either.isSuccess] or `null`
     * if it is [failure][Either.isFailure].
     */
    fun getOrNull(): T? {
        return when {
            // A success holding null also yields null here, so null alone does not signal failure.
            isFailure -> null
            else -> value as T
        }
    }

    /**
     * The success value, or the failure's exception thrown.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOrThrow(): T {
        exceptionOrNull()?.let { throw it }
        return value as T
    }

    /** getOrThrow under the name the view models call after isSuccess() (the JVM name keeps clear of value's getter). */
    @JvmName("successValue")
    fun getValue(): T = getOrThrow()

    /**
     * Returns the encapsulated exception if this instance represents [failure][isFailure] or `null`
     * if it is [success][isSuccess].
     */
    fun exceptionOrNull(): Throwable? {
        return when (value) {
            is Failure -> value.exception
            else -> null
        }
    }

    /**
     * Returns a string `Success(v)` if this instance represents [success][isSuccess]
     * where `v` is a string representation of the value or a string `Failure(x)`
     * if it is [failure][isFailure] where `x` is a string representation of the exception.
     */
    override fun toString(): String =
            when (value) {
                is Failure -> value.toString() // "Failure(${value.exception})"
                else -> "Success($value)"
            }

    /**
     * Runs [action] with the success value; a failure passes through untouched.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun onSuccess(action: (value: T) -> Unit): Either<T> {
        if (isSuccess) action(value as T)
        return this
    }

    /**
     * Runs [action] with the failure's exception; a success passes through untouched.
     */
    inline fun onFailure(action: (exception: Throwable) -> Unit): Either<T> {
        exceptionOrNull()?.let(action)
        return this
    }

    /**
     * The success value passed through [transform]; a failure passes through untouched.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <R> map(transform: (value: T) -> R): Either<R> =
        if (isSuccess) Either(transform(value as T)) else Either(value)

    /**
     * The result of [onSuccess] for a success, or of [onFailure] for a failure.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <R> fold(
        onSuccess: (value: T) -> R,
        onFailure: (exception: Throwable) -> R,
    ): R {
        val exception = exceptionOrNull()
        return if (exception == null) onSuccess(value as T) else onFailure(exception)
    }

    /**
     * A success is any non-Failure value passed to the constructor; success does that with the
     * value's type kept.
     */
    companion object {
        /**
         * Returns an instance that encapsulates the given [exception] as failure.
         */
        fun <T> failure(exception: Throwable): Either<T> = Either(Failure(exception))

        /**
         * Returns an instance that encapsulates the given [value] as success.
         */
        fun <T> success(value: T): Either<T> = Either(value)
    }

    /**
     * Only a value wrapped in Failure marks a failure; a bare Throwable passed to the constructor
     * counts as success.
     */
    class Failure(
            val exception: Throwable
    ) {
        /**
         * Compares the wrapped exceptions, which for most Throwables is identity, so two
         * equal-looking failures can differ.
         */
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
}

/**
 * Returns the encapsulated value if this instance represents [success][Either.isSuccess]
 * or throws the encapsulated [Throwable] exception if it is [failure][Either.isFailure].
 */
inline fun Either<*>.getOrThrow(): Any? {
    // Returns Any?, dropping T, so callers must cast the success value themselves.
    return when (value) {
        is Either.Failure -> throw value.exception
        else -> value
    }
}

