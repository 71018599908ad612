package app.audio.focus

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.valtara.domain.entity.room.RoomMediaType
import app.room.message.RoomMessage

fun canSendMessage(myMember: ChatParticipant, type: RoomMediaType, roomMessage: RoomMessage): Boolean {
  // If room type is other than audio, all members can send message
  if (type != RoomMediaType.Audio) return true

  // Authors may always act on their own message, even as Listener, because this check comes first.
  if (myMember.isAuthor(roomMessage)) return true

  if (myMember.role == RoomMemberRole.Listener) return false

  // Relies on RoomMemberRole ordering: a role equal to or above the message author's is allowed.
  return myMember.role >= roomMessage.header.author.role
}

/**
 * @return `true` if the member is [RoomMemberRole.Moderator] or above,
 * otherwise [owner of the message][isAuthor].
 */
fun ChatParticipant.canDeleteMessage(roomMessage: RoomMessage): Boolean {
  // if member is Moderator or above
  if (role >= RoomMemberRole.Moderator) return true

  if (isAuthor(roomMessage)) return true

  return false
}

/**
 * @return `true` if the member is [RoomMemberRole.Moderator] or above,
 * otherwise if the member is not the [owner of the message][isAuthor].
 */
fun ChatParticipant.canModerateMessage(roomMessage: RoomMessage): Boolean {
  // if member is Moderator or above
  if (role >= RoomMemberRole.Moderator) return true

  // Below Moderator, a member may moderate anyone's message except their own.
  return !isAuthor(roomMessage)
}

private fun ChatParticipant.isAuthor(message: RoomMessage): Boolean {
  // Authorship is matched by userId, not memberId.
  return message.header.author.userId == this.userId
}
