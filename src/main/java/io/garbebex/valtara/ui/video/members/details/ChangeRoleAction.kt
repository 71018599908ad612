/*
 * Asks the room repository to change a member's role and, only on a successful Either result,
 * posts a snackbar naming the member and the new role.
 */
package io.garbebex.valtara.ui.video.members.details

import io.garbebex.network.response.Either
import io.garbebex.valtara.R
import android.app.Application
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.valtara.domain.entity.RoomMember

internal suspend fun LiveMemberDetailsViewModel.changeRole(
    member: RoomMember,
    role: RoomMemberRole
) {
    (getRoomRepository().changeMemberRole(member.memberId, role) as? Either<*>)?.onSuccess {
        snackbarEvents.value =
            getApplication().getString(R.string.user_assigned_as_role, member.name, role.toString())
    }
}
