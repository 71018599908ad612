package retry

/** The three switches of a retry policy (policy.RetryPolicy), as AppIntegrationHelper builds them (true, false, false). */
class RetryOptions(val first: Boolean, val second: Boolean, val third: Boolean)
