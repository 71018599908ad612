/*
 * Adapts GameRoomFragment.openDirectMessage into a (RoomMember) -> Unit callback that forwards
 * each member unchanged.
 */
package io.garbebex.valtara.ui.game.room

import io.valtara.domain.entity.RoomMember

/* synthetic lambda wrapper */
internal class MemberInfoReference(
    private val receiver: GameRoomFragment,
) : (RoomMember) -> Unit {
    override fun invoke(member: RoomMember) = receiver.openDirectMessage(member)
}
