package io.garbebex.valtara.domain

import app.room.navigation.BattleNavManager
import app.room.navigation.MixingControllerWrapper
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.oto.SelveRenServiceBinder

class ResumeRoomUseCase(
    private val useCase: RoomServiceBinder,
    private val selveRenComponent: SelveRenServiceBinder
) {
    /**
     * Binds the room service and picks the entry to resume.
     * When the current live room is active, there is no private call room and recording is on,
     * the room service is unbound and the mixing entry is returned; otherwise the default entry.
     */
    suspend operator fun invoke(): Any {
        // Binds first because every read below goes through useCase.service.
        useCase.bind(null)
        val currentLiveRoom = useCase.service?.roomViewModel?.currentRoom
        val currentSelveRenRoom = selveRenComponent.service?.createCallConfig()?.getRoom()
        // A missing service or view model counts as not recording.
        val isMixingState = useCase.service?.roomViewModel?.isRecording() ?: false
        return when {
            // A missing or inactive live room returns BattleNavManager without looking at the call
            // or recording state.
            currentLiveRoom == null || currentLiveRoom.roomStatus.isActive() == false -> {
                BattleNavManager
            }
            currentSelveRenRoom == null && isMixingState -> {
                // Only this branch unbinds; the other results leave the room service bound.
                useCase.unbind()
                MixingControllerWrapper
            }
            else -> {
                BattleNavManager
            }
        }
    }
}
