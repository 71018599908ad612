package io.garbebex.valtara.ui.game.room

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.garbebex.valtara.domain.entity.RoomLivePageMode

fun GameRoomFragment.startLive(config: RoomJoinConfig, showLiveMode: Boolean) {
    // Does nothing once the fragment is detached or being removed.
    if (context == null || isRemoving) return
    viewModel.layoutPending = viewModel.roomServiceProvider.getService() == null
    val roomId = config.resolveRoomId()
    awaitBoundThenInvoke { room ->
        if (room == null && roomId.isEmpty()) {
            resetGameState()
            return@awaitBoundThenInvoke
        }
        viewModel.joinConfig = config
        // An explicit room id wins over the id of the bound room
        joinToRoomInternal(roomId.ifEmpty { room?.id.orEmpty() }, config.extra)
        // Live mode is switched only on request. Joining alone leaves the page mode unchanged.
        if (showLiveMode) {
            viewModel.livePageMode.value = RoomLivePageMode.Live
            viewModel.liveEvent.tryEmit(Unit)
        }
    }
}

/**
 * Runs [block] in the fragment's scope with the bound room once any join in progress has
 * finished (null when there is none).
 */
fun GameRoomFragment.awaitBoundThenInvoke(block: suspend (Room?) -> Unit) {
    lifecycleScope.launch { block(viewModel.getActiveRoom()) }
}
