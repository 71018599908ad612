/*
 * Declares exactly two decline reason constants, MANUAL and AUTO.
 */
package io.garbebex.network.entity.paid

enum class ApiPaidDeclineReason {
    MANUAL, AUTO
}
