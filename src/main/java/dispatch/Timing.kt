package dispatch

/**
 * A race's timespan as CarRacingView tracks it: when it started ([timestamp], ms since the epoch) and how
 * long it runs ([duration], ms). The remaining time is timestamp + duration - now; Timing(0) is "no race yet".
 */
data class Timing(val timestamp: Long, val duration: Long = 0L)
