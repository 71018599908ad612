package io.garbebex.spam.domain.appcheck

import auth.TokenFetcher
import com.bumptech.glide.d_2
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import appcheck.AppCheckState
import state2.ErrorState
import state2.IdleState
import state2.ReadyState
import state2.RetryNotAllowedState
import app.sync.MutexFactory

private const val FIREBASE_APP_CHECK_TAG = "FirebaseAppCheck"

class AppCheckTokenProviderImpl(
    private val tokenSource: FirebaseAppCheckTokenSource, // Firebase token provider
    private val timeoutMillis: Long, // Retry timeout duration in milliseconds
) : TokenFetcher {

    private var state: AppCheckState = IdleState.INSTANCE
    private val mutex: Mutex = MutexFactory.createMutex()

    // Fetches a token, thread-safe using Mutex.
    override suspend fun fetchToken(): String {
        var token = ""
        try {
            // Holding the lock keeps the state checks and the token request together, so
            // concurrent callers see each other's state changes.
            mutex.withLock {
                token = requestToken()
                return token
            }
        } catch (error: TimeoutCancellationException) {

            // The retry deadline is the current time plus timeoutMillis, as for any other failure.
            updateState(ErrorState(error, System.currentTimeMillis() + timeoutMillis))

            return token

        }
    }

    private suspend fun requestToken(): String {

        d_2.t(
            FIREBASE_APP_CHECK_TAG,
            "class: [FirebaseAppCheckManager], action: [token request is executing], thread: [${Thread.currentThread().id}}]"
        )

        // While blocked, the empty token is returned without calling the token source. For
        // example, with timeoutMillis 5000 and a failure at 1000 ms, calls return empty until 6000
        // ms.
        if (allowRetry().not()) {
            updateState(createRetryState())
            return ""
        }

        val result = tokenSource.provideToken()

        result.onSuccess { token ->

            updateState(ReadyState(token))
        }

        // After a failure, retries stay blocked until now plus timeoutMillis.
        result.exceptionOrNull()?.let { error ->

            updateState(ErrorState(error, System.currentTimeMillis() + timeoutMillis))
        }

        // Callers get an empty string, never an exception, for a failed request.
        return result.getOrNull() ?: "" // Return token or empty string on failure

    }

    // Retry is blocked until the timestamp of an error or retry-restricted state has passed.
    private fun allowRetry(): Boolean = when (val current = state) {
        is ErrorState -> System.currentTimeMillis() >= current.timestamp
        is RetryNotAllowedState -> System.currentTimeMillis() >= current.unblockTime
        else -> true
    }

    // Creates retry restriction state based on current state.
    private fun createRetryState(): RetryNotAllowedState {
        return when (state) {
            is ErrorState -> {
                val errorState = (state as ErrorState)
                RetryNotAllowedState(errorState.throwable, errorState.timestamp)
            }

            is RetryNotAllowedState -> state as RetryNotAllowedState
            else -> {
                // allowRetry returns false only for the two timed states, so this branch is not
                // reached from requestToken.
                throw IllegalStateException("Current state: [$state], retry should be allowed")
            }
        }
    }

    // Updates AppCheckState and logs the change.
    private fun updateState(newState: AppCheckState) {
        state = newState
        val threadId = Thread.currentThread().id
        d_2.t(
            FIREBASE_APP_CHECK_TAG,
            "class: [FirebaseAppCheckManager], action: [state changed: [$newState] ], thread: [$threadId}]"
        )
    }

}
