package io.garbebex.diamonds.domain

import balance.DiamondBalanceProvider
import cache.CachedBalance
import io.garbebex.network.response.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import repository.DiamondsRepository
import app.auth.token.Authorized
import app.auth.token.TokenPreferenceListener
import app.topup.DiamondsBalance

class DiamondBalanceProviderImpl(
    private val repository: DiamondsRepository,
    tokenPreferenceListener: TokenPreferenceListener
) : DiamondBalanceProvider {

    /**
     * Serializes execute() so concurrent callers never run two fetches at once and every read and
     * write of cachedBalance inside it happens in order.
     */
    private val mutex = Mutex()

    // Store the cached balance separately from the StateFlow.
    private var cachedBalance: CachedBalance? = null

    /**
     * SupervisorJob keeps one failed syncBalance() launch from cancelling the scope and the token
     * listener running in it.
     */
    private val balanceScope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Null means no balance is known yet, or the user is signed out.
     */
    private val balanceState: MutableStateFlow<Float?> = MutableStateFlow(null)

    /** The balance last fetched; null while none is known. */
    val balanceFlow: StateFlow<Float?> get() = balanceState

    init {
        // The token state must hold for 300 ms before it is acted on. flatMapLatest drops the
        // previous branch on each change.
        tokenPreferenceListener.tokenState
            .debounce(300)
            .flatMapLatest { tokenState ->
                if (tokenState == Authorized) {
                    balanceState
                } else {
                    // On sign-out the cache and the published balance are wiped, so the next
                    // account never sees the previous balance.
                    mutex.withLock {
                        cachedBalance = null
                        balanceState.update { null }
                    }
                    flowOf(null)
                }
            }
            .launchIn(balanceScope)
    }

    override fun syncBalance() {
        // Fire-and-forget; a fresh cached value is reused, so this may not hit the repository.
        balanceScope.launch {
            invoke(false)
        }
    }

    override suspend fun invoke(forceRefresh: Boolean): Either<Float> {
        return execute(forceRefresh)
    }

    /**
     * Refreshes the diamond token balance from the source of truth (the repository).
     *
     * Caching strategy:
     * 1. If forceRefresh is true, cache is ignored and we always fetch fresh data.
     * 2. If forceRefresh is false, we return the cached value if it's still valid (within 30 seconds).
     * 3. If the cache is expired or missing, we fetch fresh data from the repository.
     *
     * The method uses a mutex to prevent concurrent execution of the fetch logic.
     */
    private suspend fun execute(forceRefresh: Boolean): Either<Float> = mutex.withLock {
        return try {
            // Determine if we can use a cached value.
            // We can if forceRefresh is false and we have a valid, non-expired cached balance.
            val cachedValue = if (forceRefresh) {
                // Dropped up front so that a failed forced fetch leaves no stale value behind.
                cachedBalance = null
                null
            } else {
                cachedBalance?.let {
                    val now = System.currentTimeMillis()
                    val age = now - it.timestamp
                    // Cached at t, it is served until t + 29,999 ms; from t + 30,000 ms it is
                    // refetched.
                    if (age < CACHE_TTL_MILLIS) it.balance else null
                }
            }

            if (cachedValue != null) {
                // A cache hit returns without emitting, since balanceState already holds this
                // value.
                return Either(cachedValue)
            }

            // If we are here, we need to fetch fresh data.
            val result = getRemoteBalance()

            // Update caches based on the result.
            if (result.isSuccess ) {
                val fetchedValue = result.getOrThrow()
                // A. Emit the new value to the StateFlow.
                balanceState.emit(fetchedValue)
                // B. Update our internal cache with the new value and a new timestamp.
                cachedBalance = CachedBalance(
                    balance = fetchedValue,
                    timestamp = System.currentTimeMillis()
                )
            }

            // Any failure clears the cache, so the next call goes to the repository.
            if (result.exceptionOrNull() != null) {
                cachedBalance = null
            }

            result

        } catch (exception: TimeoutCancellationException) {
            // On timeout, clear the cache so the next call fetches again.
            cachedBalance = null
            // Only timeouts become a failure result; other exceptions propagate to the caller.
            Either.failure(exception)
        }
    }

    private suspend fun getRemoteBalance(): Either<Float> {
        val result = repository.getDiamondsBalance()
        if (result.isSuccess) {
            // A successful result is cast to DiamondsBalance; any other success type throws here.
            val balance = result.value as DiamondsBalance
            return Either(balance.balance)
        } else {
            return Either(result.value)
        }
    }

    companion object {
        private const val CACHE_TTL_MILLIS = 30_000L
    }
}
