package io.garbebex.database.entity.feed

/**
 * How a stored feed category lays out its rooms, kept in the database by constant name.
 */
enum class EntityFeedViewType {
    List,
    Grid
}
