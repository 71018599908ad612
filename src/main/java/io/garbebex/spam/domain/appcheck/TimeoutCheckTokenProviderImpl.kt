package io.garbebex.spam.domain.appcheck

import auth.TokenFetcher
import kotlinx.coroutines.withTimeout

class TimeoutCheckTokenProviderImpl(
    private val delegate: AppCheckTokenProviderImpl,
    private val timeoutMillis: Long
) : TokenFetcher {

    override suspend fun fetchToken(): String {
        return try {
            // A zero or negative timeout means no time limit.
            if (timeoutMillis<=0L) delegate.fetchToken() // fallback if timeout disabled
            else withTimeout(timeoutMillis) { delegate.fetchToken() }
        } catch (e: Throwable) {
            // Any Throwable, including the timeout, becomes an empty token.
            defaultToken
        }
    }

    private val defaultToken = ""
}
