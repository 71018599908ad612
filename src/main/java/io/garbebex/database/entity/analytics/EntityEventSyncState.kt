package io.garbebex.database.entity.analytics

/**
 * Sync state of a stored analytics event, kept in the `sync_state` column by ordinal: a new event
 * is NEW, one whose upload failed is SYNC_ERROR.
 */
enum class EntityEventSyncState {
    NEW,
    SYNC_ERROR
}
