package limits

/** The two limits of a retry policy (policy.RetryPolicy), as AppIntegrationHelper builds them (8, 17). */
class RetryLimits(val first: Int, val second: Int)
