package contract

import io.garbebex.valtara.domain.entity.RoomDiamondsNudge
import io.garbebex.network.response.Either

/**
 * What the room's diamonds nudge asks of its repository: the offer to show; the data layer implements it.
 */
interface DiamondsNudgeRepository {
    suspend fun getDiamondsNudge(): Either<RoomDiamondsNudge?>
}
