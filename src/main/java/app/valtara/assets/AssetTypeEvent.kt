/*
 * Event carrying a chosen AssetType, delivered as an AssetEvent.
 */
package app.valtara.assets

import io.garbebex.valtara.domain.entity.room_asset.AssetType

class AssetTypeEvent(val assetType: AssetType) : AssetEvent()
