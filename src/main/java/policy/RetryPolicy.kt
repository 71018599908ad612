package policy

import limits.RetryLimits
import retry.RetryOptions

/**
 * A retry policy that expires at [expiresAtMillis], with its limits, switches, rate, backoff base and backoff step
 * (seconds), as AppIntegrationHelper.createRetryPolicy builds it.
 */
class RetryPolicy(
    val expiresAtMillis: Long,
    val limits: RetryLimits,
    val options: RetryOptions,
    val rate: Double,
    val backoffBase: Double,
    val backoffStepSeconds: Int,
)
