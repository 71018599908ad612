package app.valtara.mapping

import io.garbebex.valtara.domain.entity.room_asset.AssetType

/** The store's display name of an asset type, called on the type as the store screens do. */
fun AssetType.Companion.assetTypeName(type: AssetType): String = SubripParser.assetTypeName(type)
