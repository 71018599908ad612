/*
 * Alerts the user that a member's role changed: roles at or above Moderator get a message with the
 * member's name and the capitalized role, and other roles get a message with only the name; each
 * branch also picks its own second integer for showAlert.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import java.util.Locale

internal class YourRoleChangedLambda(
  private val fragment: VideoRoomFragment,
  private val memberAndRole: Pair<ChatParticipant, RoomMemberRole>
) : Function0<Unit> {
  override fun invoke() {
    val sharedModel = fragment.sharedModel
    val context = fragment.requireActivity()
    val member = memberAndRole.first
    val role = memberAndRole.second
    val pair: Pair<String, Int>
    // RoomMemberRole values compare by their order, so Moderator and every role ordered after it
    // take this branch.
    if (role >= RoomMemberRole.Moderator) {
      // With the default locale, the Moderator role gives "moderator", which the block below turns
      // into "Moderator".
      var lowerCase = role.name.lowercase(Locale.getDefault())
      // Capitalize the first letter of the role name.
      if (lowerCase.length > 0) {
        val sb = StringBuilder()
        val charAt = lowerCase[0]
        val str: String
        // Only a lowercase first character is title-cased; any other first character is kept as it
        // is.
        if (Character.isLowerCase(charAt)) {
          str = charAt.titlecase(Locale.getDefault())
        } else {
          str = charAt.toString()
        }
        sb.append(str)
        val substring = lowerCase.substring(1)
        sb.append(substring)
        lowerCase = sb.toString()
      }
      pair = Pair(context.getString(2132018290, member.name, lowerCase), 2131100171)
    } else {
      pair = Pair(context.getString(2132018282, member.name), 2131101174)
    }
    sharedModel.getOrCreateDialog(context).showAlert(pair.first, 2131232196, pair.second)
  }
}
