package io.garbebex.valtara.domain.entity

/**
 * A user's membership of a room: not a member, invited, or accepted.
 */
enum class RoomMemberStatus {
    None,
    NotMember,
    Invited,
    Accepted,
}
