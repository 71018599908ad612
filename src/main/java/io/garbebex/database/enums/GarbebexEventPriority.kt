package io.garbebex.database.enums

/**
 * Delivery priority of a stored analytics event, kept in the `priority` column as Gson's form of
 * the constant. No caller names a constant yet.
 */
enum class GarbebexEventPriority
