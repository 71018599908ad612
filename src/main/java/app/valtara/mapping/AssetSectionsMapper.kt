/*
 * Groups network asset sections into an ordered map from asset type name to that section's room
 * assets, with each asset converted by RoomAssetMapper.
 */
package app.valtara.mapping

import io.garbebex.valtara.domain.entity.room_asset.AssetType
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.network.entity.effects.ApiAssetSection

class AssetSectionsMapper(
    private val assetMapper: RoomAssetMapper
) {

    fun toAssetSections(model: List<ApiAssetSection>): LinkedHashMap<String, List<RoomAsset>> =
        model.fold(LinkedHashMap()) { result, section ->
            val type = AssetType.values()
                .find { it.name.equals(section.type, ignoreCase = true) }
                ?: AssetType.GIFT
            val effects = section.effects?.map { assetMapper.toRoomAsset(it) }.orEmpty()
            // Unknown or null types fall back to GIFT. When two sections resolve to the same type,
            // the later list replaces the earlier one and the key keeps its first position.
            result[type.name] = effects
            result
        }
}
