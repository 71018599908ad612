package mapping

import io.garbebex.network.entity.rooms.battle.ApiBattleMember
import io.garbebex.network.entity.rooms.socket.battle.RBattleMember
import io.garbebex.valtara.domain.entity.battle.BattleMember

/**
 * Battle members from the room socket's battle events and from the battle invite suggestions; a
 * missing field becomes an empty string.
 */
class BattleMemberMapper {

    /** A null member (an event without one) gives a member of empty fields. */
    fun map(from: RBattleMember?): BattleMember = BattleMember(
        roomId = from?.roomId.orEmpty(),
        memberId = from?.memberId.orEmpty(),
        userId = from?.userId.orEmpty(),
        avatarUrl = from?.photo.orEmpty(),
        name = from?.name.orEmpty(),
        level = from?.level.orEmpty(),
        flag = from?.flag.orEmpty(),
        country = from?.country.orEmpty(),
        playUrl = from?.playUrl.orEmpty()
    )

    /** The suggestions carry no play url. */
    fun map(from: ApiBattleMember): BattleMember = BattleMember(
        roomId = from.roomId.orEmpty(),
        memberId = from.memberId.orEmpty(),
        userId = from.userId.orEmpty(),
        avatarUrl = from.photo.orEmpty(),
        name = from.name.orEmpty(),
        level = from.level.orEmpty(),
        flag = from.flag.orEmpty(),
        country = from.country.orEmpty(),
        playUrl = ""
    )
}
