package io.garbebex.database.entity.feed

/**
 * The media type of a stored feed, kept in the database by constant name.
 */
enum class EntityFeedMediaType {
    Audio,
    Video,
    SelveRen,
    Unknown,
    Chat
}
