package session

/**
 * Every field is nullable; null means the value is absent, not zero or false.
 */
data class SessionConfigs(

    /** Whether sessions are enabled. */
    val sessionEnabled: Boolean?,

    /** How many percent sessions should be traced. */
    val sessionSamplingRate: Double?,

    /**
     * When the time elapses at which we consider that
     * a new session has started.
     */
    val sessionRestartTimeout: Int?,

    /** How long cache config should be effective. */
    val cacheDuration: Int?,

    /** When config was cached last time. */
    val cacheUpdatedTime: Long?
)
