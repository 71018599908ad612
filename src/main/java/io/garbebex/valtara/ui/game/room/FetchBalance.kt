package io.garbebex.valtara.ui.game.room

import com.bumptech.glide.getBalance
import app.support.utils.AppUtils

// Returns the rounded balance, or null when it could not be loaded
suspend fun GameRoomViewModel.fetchBalance(): Int? {
    var output: Int? = null
    val result = diamondsSession.getBalance()
    result.onSuccess {
        output = AppUtils.roundFloatToInt(it.toFloat())
    }
    return output
}
