package useractivity

/**
 * How long a user may stay inactive before onIdle runs; onTimeout runs when they stay so after that.
 */
class UserActivityCheckInfo(
    val delayMillis: Long,
    val onIdle: () -> Unit,
    val onTimeout: () -> Unit,
)
