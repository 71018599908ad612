/*
 * Handles events for the live room invite dialog, chosen by factory: 0 takes a RoomMember and may
 * open its details, while 1 and any other value take a MotionEvent and lock or unlock dragging of
 * the dialog's bottom sheet. Each branch returns Unit.
 */
package invite

import android.view.MotionEvent
import io.garbebex.valtara.ui.video.members.invite.LiveRoomInviteDialog
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomMediaType
import com.google.android.material.bottomsheet.BottomSheetDialog
import fragmentutils.navigateTo

class InviteDialogLambda(
    private val target: LiveRoomInviteDialog,
    private val factory: Int
) : (Any?) -> Any {

    override fun invoke(event: Any?): Any {
        return when (factory) {
            0 -> {
                // Any other event type makes the cast throw ClassCastException.
                val member = event as RoomMember
                // Opens the member's details unless it is the current user
                if (target.viewModel.getRoomInfo().localParticipant.userId != member.userId && member.isNotEmpty()) {
                    val participant = target.viewModel.getRoomInfo().localParticipant
                    val mediaType = RoomMediaType.Audio
                    target.navigateTo(LiveMemberDetailsDirections(member, participant))
                }
                Unit
            }
            1 -> {
                event as MotionEvent
                (target.dialog as BottomSheetDialog?)?.behavior?.isDraggable = false
                Unit
            }
            else -> {
                event as MotionEvent
                (target.dialog as BottomSheetDialog?)?.behavior?.isDraggable = true
                Unit
            }
        }
    }
}
