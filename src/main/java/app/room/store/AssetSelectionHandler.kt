/*
 * Forwards store list callbacks to the fragment's event bus. Index 0 casts the argument to
 * RoomAsset and emits AssetRemovedEvent, and any other index casts it to AssetType and emits
 * AssetTypeEvent. A wrong argument type throws ClassCastException.
 */
package app.room.store

import app.valtara.assets.AssetRemovedEvent
import app.valtara.assets.AssetTypeEvent
import app.valtara.assets.RoomAssetEventBus
import io.garbebex.valtara.domain.entity.room_asset.AssetType
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

class AssetSelectionHandler(private val owner: StoreTabFragment, private val index: Int) :(Any) -> Any {
    override fun invoke(p1:Any): Any {
        when (index) {0->
            (owner.viewModel as RoomAssetEventBus).mutableEvents.tryEmit(AssetRemovedEvent(asset = p1 as RoomAsset))
            else->(owner.viewModel as RoomAssetEventBus).mutableEvents.tryEmit(AssetTypeEvent(assetType =  p1 as AssetType))
        }
        return Unit
    }
}
