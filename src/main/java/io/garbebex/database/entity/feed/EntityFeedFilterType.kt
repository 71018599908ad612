package io.garbebex.database.entity.feed

/**
 * Whether a stored feed filter takes one option or several, kept in the database by constant
 * name.
 */
enum class EntityFeedFilterType {
    Single,
    Multi
}
