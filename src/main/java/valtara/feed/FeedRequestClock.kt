package valtara.feed

/**
 * When the feed sources last sent a page request (SystemClock.elapsedRealtime()).
 */
object FeedRequestClock {
    @JvmStatic
    var lastRequestTime: Long = 0L
}
