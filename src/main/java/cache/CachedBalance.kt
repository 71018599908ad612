package cache

/** A diamond balance with the time (System.currentTimeMillis) it was fetched, so its age can be checked. */
data class CachedBalance(val balance: Float, val timestamp: Long)
