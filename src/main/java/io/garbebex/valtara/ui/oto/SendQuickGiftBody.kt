/*
 * Wraps one gift into a single public quick-gift request to the session's opponent, with amount 1
 * and source CALL_PAGE, and runs the full sendGiftBody flow in a new viewModelScope coroutine.
 */
package io.garbebex.valtara.ui.oto

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.valtara.domain.entity.room_asset.GiftMode
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import kotlinx.coroutines.launch

suspend fun SelveRenViewModel.sendQuickGiftBody(host: FragmentActivity, gift: RoomAsset) {
        val request = RoomGiftRequest(
            gift = gift, 
            to = listOf(callSession.getOpponent()), 
            amount = 1, 
            mode = GiftMode.PUBLIC, 
            isQuickGift = true, 
            source = "CALL_PAGE"
        )
        viewModelScope.launch {
            // assumePended is false, so a short balance always takes the purchase path, never the
            // toast.
            sendGiftBody(request, false, host)
        }
    }
