package io.garbebex.valtara.ui.video

import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomErrorType
import io.garbebex.valtara.domain.entity.battle.BattlePairingState
import io.garbebex.valtara.exception.RoomException
import io.garbebex.network.response.Either

suspend fun VideoRoomViewModel.prepareCarRacing() {
    // Any pairing state other than Idle rejects the request as BusyRoom before the racing game is
    // asked.
    if (battleManager.pairingState !is BattlePairingState.Idle) {
        handleErrorEvent(RoomException(Throwable(getString(R.string.room_terms_battle_busy_per2)), RoomErrorType.BusyRoom))
        return
    }
    (roomServiceOrDefault().cylaRaController().handleRequest() as? Either<*>)
        ?.onFailure {
            handleErrorEvent(it)
        }

}
