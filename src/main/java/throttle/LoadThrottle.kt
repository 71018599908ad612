package throttle

import android.os.SystemClock

/**
 * Remembers when a feed last loaded; the feed counts as stale once [expiryMillis] have passed since
 * then, or when it never loaded.
 */
class LoadThrottle(private val expiryMillis: Long = DEFAULT_EXPIRY_MILLIS) {
    private var lastLoadTime = 0L

    fun isCacheExpired(): Boolean =
        lastLoadTime == 0L || SystemClock.elapsedRealtime() - lastLoadTime > expiryMillis

    fun updateTimestamp() {
        lastLoadTime = SystemClock.elapsedRealtime()
    }

    fun resetTimestamp() {
        lastLoadTime = 0L
    }

    companion object {
        const val DEFAULT_EXPIRY_MILLIS = 5 * 60 * 1000L
    }
}
