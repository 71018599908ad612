/*
 * Flips myParticipant.isMuted when mute is null, passes the value to setMicEnabled and stores it
 * in muteLiveData whatever the call returns.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.network.response.Either

suspend fun VideoRoomViewModel.toggleMuteState(mute: Boolean? = null) {
        val enableMute = mute ?: !myParticipant.isMuted
        (roomServiceOrDefault().setMicEnabled(enableMute) as? Either<*>)
            ?.onSuccess {

            }

        muteLiveData.value = enableMute
    }
