package app.audio.focus

/** The seat membership check under the name the DI registers it by (the object form of SeatMembershipKt.kt). */
typealias SeatMembershipKt = SeatMembership
