/*
 * Diffs items by asset id for identity and by RoomAsset.areContentsTheSame for contents. Items of
 * any other type never match.
 */
package app.valtara.session

import app.delegate.SelectableItem
import app.diff.DiffItem
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

class RoomAssetItem : SelectableItem {

    /**
     * Must be set on both items before either comparison; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var asset: RoomAsset

    override fun isSameAs(other: SelectableItem): Boolean =
        if (other !is RoomAssetItem) false else asset.id == other.asset.id

    override fun areContentsTheSame(other: DiffItem): Boolean =
        if (other !is RoomAssetItem) false else {
            asset.areContentsTheSame(other.asset)
        }
}
