/*
 * Connects the audio room socket once initialization is done, first waiting for a temporary token
 * when logged-out users are allowed and nobody is logged in.
 */
package io.garbebex.valtara.ui.home.community

import io.garbebex.featureconfig.entity.GarbebexFeature
import io.valtara.domain.entity.room.RoomMediaType
import kotlinx.coroutines.CoroutineScope

internal suspend fun HomeAudioViewModel.connectSocket(scope: CoroutineScope) {
    // Suspends until initJob completes; a null job means no wait.
    initJob?.join()
    if (audioConfig.isEnabled(GarbebexFeature.AR_ALLOW_NON_LOGGED_IN_USER) && !authComponent.isLoggedIn()) authComponent.waitForTempToken(scope)
    HomeAudioViewModel.resolveRoomHandler(this).connect(RoomMediaType.Audio)
}
