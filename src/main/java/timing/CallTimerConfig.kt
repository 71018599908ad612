package timing

import kotlin.time.Duration

/**
 * The call timer's settings: the time now, when the call started, how long before the end the
 * warning is due, how long the call may last and the grace period after it.
 */
data class CallTimerConfig(
    val now: Duration,
    val startedAt: Duration,
    val warningBefore: Duration,
    val callDuration: Duration,
    val gracePeriod: Duration,
)
