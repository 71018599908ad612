package io.diamonds.domain.entity

/**
 * Where a diamonds offer list is shown; the repository sends it as the constant's name.
 */
enum class DiamondsOfferSource {
    BUFFER, STORE, ROOMS
}
