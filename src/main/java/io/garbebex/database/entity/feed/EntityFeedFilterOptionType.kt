package io.garbebex.database.entity.feed

/**
 * Whether a stored feed filter option picks one value or all of them.
 */
enum class EntityFeedFilterOptionType {
    Single,
    All
}
