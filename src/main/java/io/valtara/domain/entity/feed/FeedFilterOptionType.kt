package io.valtara.domain.entity.feed

/**
 * A filter option that stands for all options, or for one.
 */
enum class FeedFilterOptionType {
    All,
    Single
}
