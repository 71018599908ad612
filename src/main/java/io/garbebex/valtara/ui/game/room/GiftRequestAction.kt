package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.domain.entity.RoomGiftRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Run when the diamonds purchase for a gift fails or is left: the gift request stays pending, so a
 * later send with the balance shows the low-balance popup (as the audio room keeps it pending).
 */
class GiftRequestAction(
    private val scope: CoroutineScope,
    private val viewModel: GameRoomViewModel,
    private val request: RoomGiftRequest,
) : () -> Unit {
    override fun invoke() {
        scope.launch { viewModel.pendingGiftRequest = request }
    }
}
