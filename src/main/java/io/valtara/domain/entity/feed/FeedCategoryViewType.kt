package io.valtara.domain.entity.feed

/**
 * How a feed category lays out its items.
 */
enum class FeedCategoryViewType {
    Grid,
    List
}
