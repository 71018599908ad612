/*
 * Event carrying the RoomAsset that was clicked, as an AssetEvent.
 */
package app.valtara.assets

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

class AssetClickedEvent(val asset: RoomAsset) : AssetEvent()
