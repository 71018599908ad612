package io.valtara.domain.entity.feed

/**
 * Whether a feed filter takes one option or several.
 */
enum class FeedFilterType {
    Single,
    Multi
}
