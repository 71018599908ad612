package mapping

/**
 * Handed to the audio and video rooms repositories; both build their InvitedUser(userId) in place and
 * call nothing of it.
 */
class InvitedUserMapper
