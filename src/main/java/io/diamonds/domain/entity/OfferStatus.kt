package io.diamonds.domain.entity

/**
 * Whether a diamonds offer can be bought now; the backend sends the code.
 */
enum class OfferStatus(val code: Int) {
    INACTIVE(0),
    ACTIVE(1),
    LIMITED(2)
}
