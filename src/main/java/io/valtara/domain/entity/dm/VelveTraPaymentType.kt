package io.valtara.domain.entity.dm

/**
 * How a paid DM session is charged.
 */
enum class VelveTraPaymentType {
    Paid,
    Free
}
