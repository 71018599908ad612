/*
 * Adapts items for a FollowersFragment's follower list. Every view type inflates a
 * FollowerRowBinding and wraps it in a FollowViewHolder that shares the fragment as presenter.
 * Binding copies the item at the position into the holder, then calls the holder's bind, which
 * renders it.
 */
package follow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding5.FollowerRowBinding
import app.dialogs.DiffCallback
import recycler.RecyclerItemHolder
import io.garbebex.app.R
import io.garbebex.app.ui.follow.FollowersFragment
import list.ItemListAdapter
import list.ItemViewHolder

class FollowListAdapter constructor(val presenter: FollowersFragment) :
    ItemListAdapter<Any, RecyclerItemHolder>(
        diffCallback = DiffCallback(1)
    ) {

    var items: MutableList<Any> = mutableListOf()

    /**
     * viewType is ignored, so each row is built from the same follower_row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val binding =
            FollowerRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return FollowViewHolder(
            binding,
            presenter,
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerItemHolder,
        position: Int
    ) {
        (holder as ItemViewHolder<Any>).apply {
            // item must be set before bind, because FollowViewHolder.bind reads it and casts it to
            // Contact.
            item = getItem(position)
            bind(position)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerItemHolder) {
        (holder as ItemViewHolder<Any>)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerItemHolder) {
        (holder as ItemViewHolder<Any>)
    }
}
