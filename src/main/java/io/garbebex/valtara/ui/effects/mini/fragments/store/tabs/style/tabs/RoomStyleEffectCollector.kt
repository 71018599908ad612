package io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.tabs

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hears the room asset bus (RoomAssetEventBus: an asset added, the assets cleared) for the style
 * tab: each event reloads the tab's own assets. [GUESS: the bus says what changed, not how the tab
 * should follow; a reload shows it either way.]
 */
class RoomStyleEffectCollector(private val viewModel: RoomStyleViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.loadAssets(true)
    }
}
