package delegating

import android.view.View
import app.delegate.ItemHolder
import app.rooms.misc.DelegatingHolder

/** Holds a DelegatingItem row (StoreItemAdapter's secondary view type). */
class DelegatingItemHolder(view: View) : ItemHolder(view) {

    /** A tap on the row hands the item to the listener's delegate; with no listener the tap does nothing. */
    fun bind(item: DelegatingItem, listener: DelegatingHolder?) {
        itemView.setOnClickListener { listener?.delegate?.invoke(item) }
    }
}
