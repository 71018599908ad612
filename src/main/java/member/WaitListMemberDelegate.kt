package member

/** The wait-list screen's name for the member rows' listener. */
typealias WaitListMemberDelegate = roommembers.RoomMemberListener
