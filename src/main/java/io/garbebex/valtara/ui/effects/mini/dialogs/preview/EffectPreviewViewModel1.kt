package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import kotlinx.coroutines.CoroutineScope

internal class EffectPreviewViewModel1(
    private val viewModel: EffectPreviewViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Binds the room service with no disconnect callback; the given scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveRoomController.bind(null)
    }
}
