package io.valtara.domain.provider.feed

/**
 * Which list a feed provider serves: the main feed, the "more rooms" list, or a deep link.
 */
enum class FeedScope {
    Feed,
    MoreRooms,
    Deeplink
}
