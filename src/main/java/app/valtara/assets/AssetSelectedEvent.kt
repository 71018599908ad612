/*
 * Event carrying the RoomAsset that was selected, as an AssetEvent.
 */
package app.valtara.assets

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

class AssetSelectedEvent(val asset: RoomAsset) : AssetEvent()
