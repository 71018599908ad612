package io.garbebex.valtara.ui.gifts.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.GiftEffectBinding
import app.dialogs.DiffCallback
import app.selection.SelectableListAdapter
import app.valtara.mapping.AnalyticsHelper
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset

/** The gifts of one category, one selectable at a time (a tap on the selected gift clears it). */
class GiftListAdapter : SelectableListAdapter(AnalyticsHelper(), DiffCallback(17)) {

    class GiftViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_room_gift, parent, false)
    ) {
        val binding: GiftEffectBinding = DataBindingUtil.bind<GiftEffectBinding>(itemView)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        GiftViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val gift = getItem(position) as RoomAsset
        (holder as GiftViewHolder).binding.run {
            thumbView.setEffect(gift.effect)
            messageView.text = gift.assetPlan.costInInr.toString()
            overlayView.isVisible = gift.isSelected
            rootLayout.setOnClickListener { changeHandler.onSelectionChanged(this@GiftListAdapter, gift) }
            executePendingBindings()
        }
    }
}
