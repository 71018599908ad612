package io.garbebex.valtara.ui.game.room

import app.support.utils.AppUtils

// Returns the rounded balance, or null when it could not be loaded
suspend fun GameRoomViewModel.fetchBalance(): Int? {
    var output: Int? = null
    val result = diamondsSession(false)
    result.onSuccess {
        output = AppUtils.roundFloatToInt(it.toFloat())
    }
    return output
}
