package io.garbebex.network.interceptors

/**
 * Fetches an App Check token from the interceptor's token source.
 */
suspend fun fetchAppCheckToken(interceptor: FirebaseAppCheckInterceptor) = interceptor.tokenSource.fetchToken()
