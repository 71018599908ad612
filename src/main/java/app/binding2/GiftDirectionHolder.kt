/*
 * Sets up one row holding a horizontally scrolling list of profile gifts. The item view is bound,
 * spaced, given a horizontal layout manager and an adapter whose clicks go through
 * ActionDispatcher kind 0 with this holder as target. The pool passed in is set on the inner list,
 * so lists given the same pool reuse each other's item views.
 */
package app.binding2

import util.match.BaseListAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.BaseViewHolder
import io.profile.domain.entity.ProfileGiftDirection
import app.battle.viewmodel.BattleMemberWrapper
import androidx.databinding.DataBindingUtil
import app.binding.RecyclerBinding
import app.ui.spacing.ItemSpacingDecoration

class GiftDirectionHolder(
    val giftActions: BattleMemberWrapper,
    val direction: ProfileGiftDirection,
    giftsRecyclerPool: RecyclerView.RecycledViewPool,
    view: View,
) : BaseViewHolder(view) {

    init {
        // Force-unwrapped: a view without a generated binding throws here.
        val binding = DataBindingUtil.bind<RecyclerBinding>(view)!!
        val dimensionPixelSize = view.resources.getDimensionPixelSize(2131167195)
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration(dimensionPixelSize))
        val manager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.layoutManager = manager
        val adapter: BaseListAdapter = ProfileListAdapter(0)
        // The holder is the dispatcher's target, so each click hands the gift to kind 0.
        adapter.onItemClick = ActionDispatcher(this, 0)
        recyclerView.adapter = adapter
        // The pool comes from the constructor and is not created per holder.
        recyclerView.setRecycledViewPool(giftsRecyclerPool)
    }
}
