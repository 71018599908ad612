/*
 * Lists the two payment modes, PAID and FREE, for direct messages.
 */
package io.garbebex.network.entity.paid.dm

enum class ApiDMPaymentType {
    PAID,
    FREE
}
