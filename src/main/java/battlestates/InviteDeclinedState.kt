package battlestates

/** The member [memberId] declined the battle invite. */
class InviteDeclinedState(val memberId: String)
