package io.garbebex.app.domain.entity.contact

/**
 * What a followed user is doing now, as the follower row shows it (the constants its holder names).
 * A contact's availability maps onto it by name: Online and Offline.
 */
enum class UserStatus {
    Online,
    Live,
    Audio,
    Video,
    Busy,
    Offline,
}
