package io.valtara.domain.provider.feed.category

/**
 * Where loading the feed categories stands.
 */
enum class FeedCategorySate {
    Idle,
    Loading,
    Content,
    Error
}
