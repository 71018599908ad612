/*
 * Shows RoomAsset rows inflated from item_room_store_single. Each bind sets the asset and its
 * thumbnail effect, and attaches a click listener that carries that asset.
 */
package valtara.adapter

import io.garbebex.app.R
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dialogs.DiffCallback
import app.rooms.ui.RoomClickListener
import c4.m0_2
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import list.ItemListAdapter

class RoomAssetAdapter(
    val onAssetClick: (Any?) -> Any?
) : ItemListAdapter<RoomAsset, m0_2>(DiffCallback(17)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): m0_2 =
        RoomAssetViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_room_store_single, parent, false))

    override fun onBindViewHolder(holder: m0_2, position: Int) {
        (holder as RoomAssetViewHolder).run {
            val asset = getItem(position)
            binding.asset = asset
            binding.thumbView.setEffect(asset.effect)
            binding.rootLayout.setOnClickListener(RoomClickListener(27, onAssetClick, asset))
            // Applies the bindings now, so a recycled row does not show the previous asset until
            // the next frame.
            binding.executePendingBindings()
        }
    }
}
