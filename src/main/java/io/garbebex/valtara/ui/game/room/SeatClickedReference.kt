/*
 * Turns a seat tap into a coroutine on the fragment's lifecycleScope running SeatClickedLambda, so
 * the work is cancelled when that lifecycle is destroyed.
 */
package io.garbebex.valtara.ui.game.room

import androidx.lifecycle.lifecycleScope
import io.garbebex.valtara.domain.entity.RoomSeat
import kotlinx.coroutines.launch

/* synthetic lambda wrapper */
internal class SeatClickedReference(
    private val receiver: GameRoomFragment,
) : (RoomSeat) -> Unit {
    override fun invoke(seat: RoomSeat) {
        receiver.lifecycleScope.launch(block = SeatClickedLambda(receiver, seat))
    }
}
