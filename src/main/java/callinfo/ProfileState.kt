package callinfo

/**
 * Follow state of the user a profile header shows (ProfileView2.showHeader): not known yet, not
 * followed, followed, follow requested, or blocked (can't be followed).
 */
sealed class ProfileState

object NoneState : ProfileState()

object UnfollowedState : ProfileState()

object FollowedState : ProfileState()

object RequestedState : ProfileState()

object BlockedState : ProfileState()
