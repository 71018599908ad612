package app.liveroom.event

/** A member's attributes changed. */
class MemberAttributesChanged(val attributes: RoomMemberUpdate) : RoomEvent()
