package valtara.members.admin

/**
 * A room member in the admin lists, with whether the viewer may change the member's role: the
 * same row as RoomMemberPermitsDataHolder (allowBan is the permit flag).
 */
typealias MemberPermitItem = RoomMemberPermitsDataHolder
