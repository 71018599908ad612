package stats

/**
 * media3's playback statistics listener under the name app.multiplex.TaggedDispatcher's
 * constructor gives it (the listener whose per-period trackers its stats events fill).
 */
typealias StatsListener = androidx.media3.exoplayer.analytics.PlaybackStatsListener
