package io.garbebex.valtara.ui.effects.mini.fragments.store.tabs.style.tabs

import app.valtara.assets.AssetAdded
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hears the room asset bus (RoomAssetEventBus) for the style tab: an asset the tab picked (AssetAdded,
 * posted by RoomStyleLambda) is applied to the room; any other event reloads the tab's own assets.
 */
class RoomStyleEffectCollector(private val viewModel: RoomStyleViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is AssetAdded) viewModel.applyEffect(value.asset) else viewModel.loadAssets(true)
    }
}
