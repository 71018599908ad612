/*
 * Performs one member action when invoked, routing it by the view model's wait list type.
 */
package io.garbebex.valtara.ui.game.waitlist.content

import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.garbebex.valtara.ui.game.waitlist.GameWaitListType
import io.valtara.domain.entity.RoomMember

class ApproveMemberJob(
    private val viewModel: GameWaitListContentViewModel,
    private val member: RoomMember
) {
    suspend operator fun invoke() {
        // Non-Speaker types cast the repository to GameSessionManagerImpl, and any other
        // repository makes the cast throw ClassCastException.
        when(viewModel.waitListType) {
            GameWaitListType.Speaker -> viewModel.getRoomState().muteMember(member)
            else -> (viewModel.repository as GameSessionManagerImpl).approveRequest.execute(member)
        }
    }
}
