/*
 * Shows a list of two kinds of rows: warning rows for TopUpWarningHolder items and user rows for
 * TopUpUserHolder items. getItemViewType picks a type from the item's class, onCreateItem inflates
 * the matching data-binding layout, and onBindItem hands the item to the holder's bind. Any other
 * item class, or a position outside items, fails with IllegalArgumentException.
 */
package app.events

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import io.garbebex.diamonds.R
import binding4.BaseBindingViewHolder
import binding4.SingleTextViewHolder
import binding4.UserCardViewHolder
import recycler.RecyclerItemHolder
import app.ui.TaggedWrapper
import app.topup2.TopUpUserHolder
import app.topup2.TopUpWarningHolder
import app.databinding6.ImageTextRowBinding
import app.databinding6.SingleTextBinding
import util.match.MatchAdapter

/**
 * View type codes; getItemViewType and onCreateItem must agree on them.
 */
private const val WARNING = 0
private const val USERS = 1

class TypedListAdapter(@JvmField val callbacks: TaggedWrapper) : MatchAdapter() {

    override fun getItemViewType(position: Int): Int {
        // getOrNull turns an out-of-range position into null, which falls to the else branch and
        // throws with null in the message.
        return when (items.getOrNull(position)) {
            is TopUpWarningHolder -> WARNING
            is TopUpUserHolder -> USERS
            else -> throw IllegalArgumentException("Unknown view type: [" + items.getOrNull(position) + "]")
        }
    }

    override fun onCreateItem(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        return when (viewType) {
            WARNING -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<SingleTextBinding>(inflater, R.layout.item_top_up_warning, parent, false)
                SingleTextViewHolder(binding)
            }

            USERS -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<ImageTextRowBinding>(inflater, R.layout.item_top_up_user, parent, false)
                // Unlike the warning holder, the user holder also receives this adapter.
                UserCardViewHolder(this, binding)
            }

            else -> {
                throw IllegalArgumentException("Unknown viewType: [$viewType]")
            }
        }
    }

    override fun onBindItem(holder: RecyclerItemHolder, position: Int) {
        (holder as BaseBindingViewHolder).bind(items[position] as ItemMatcher)
    }
}
