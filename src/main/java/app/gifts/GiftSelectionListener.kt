/*
 * Forwards selection changes from a gift list to its store fragment. A non-empty selection reports
 * one asset, and an empty one dismisses.
 */
package app.gifts

import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.ui.gifts.collection.GiftListFragment
import app.selection.SelectionListener

class GiftSelectionListener(val fragment: GiftListFragment) : SelectionListener {
    override fun onItemsChanged(items: ArrayList<*>) {
        if (items.isNotEmpty()) {
            // With several items the last one wins, so [a, b, c] reports c. Each item must be a
            // RoomAsset or the cast throws.
            if (items.size > 1) items.last().let { last ->
                fragment.storeFragment?.onAssetSelected(last as RoomAsset)
            }
            else items.first().let { first ->
                fragment.storeFragment?.onAssetSelected(first as RoomAsset)
            }
        }

        if (items.isEmpty()) {
            fragment.storeFragment?.onDismiss()
        }
    }
}
