package io.garbebex.valtara.ui.video

import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomErrorType
import io.garbebex.valtara.domain.entity.battle.BattlePairingState
import io.garbebex.valtara.exception.RoomException

suspend fun VideoRoomViewModel.prepareCarRacing() {
    // Any pairing state other than Idle rejects the request as BusyRoom before rtcStatus is
    // called.
    if (battleManager.pairingState !is BattlePairingState.Idle) {
        handleErrorEvent(RoomException(Throwable(getString(R.string.room_terms_battle_busy_per2)), RoomErrorType.BusyRoom))
        return
    }
    roomService.rtcStatus().handleRequest()
        .onFailure {
            handleErrorEvent(it)
        }

}
