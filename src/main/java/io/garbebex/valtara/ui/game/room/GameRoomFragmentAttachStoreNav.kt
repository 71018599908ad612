/*
 * Routes chat presenter events from the game room fragment to the gift center or to store
 * navigation; all other event types are ignored.
 */
package io.garbebex.valtara.ui.game.room

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

/**
 * Collection is cancelled whenever the fragment drops below RESUMED and restarts on each resume.
 */
internal suspend fun GameRoomFragment.attachStoreNavJob() = repeatOnLifecycle(Lifecycle.State.RESUMED) {
    chatPresenter.events.collect { shimmerEvent ->
        when (shimmerEvent) {
            is ShimmerEvent.ShowGiftBottomSheet -> openGiftCenter(null)
            is ShimmerEvent.OpenStore -> findNavController().openStore(shimmerEvent.eventDate, shimmerEvent.screenType)
            else -> Unit
        }
    }
}
