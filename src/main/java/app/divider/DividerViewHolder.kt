package app.divider

import android.view.View
import app.databinding3.DividerBinding2
import app.delegate.ItemHolder

class DividerViewHolder(
    itemView: View
) : ItemHolder(itemView) {

    /**
     * Binds views already inside itemView. Nothing is filled in here.
     */
    val binding = DividerBinding2.bind(itemView)

}
