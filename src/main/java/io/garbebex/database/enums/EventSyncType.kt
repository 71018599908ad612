package io.garbebex.database.enums

/**
 * How an analytics event is delivered: sent at once (NETWORK), stored for a later batch (BULK), or
 * sent at once and stored as well (NETWORK_AND_LOCAL).
 */
enum class EventSyncType {
    NETWORK,
    BULK,
    NETWORK_AND_LOCAL
}
