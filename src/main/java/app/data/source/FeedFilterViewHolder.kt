package app.data.source

import android.view.View
import app.databinding3.SingleTextBinding
import app.delegate.ItemHolder

class FeedFilterViewHolder(view: View) : ItemHolder(view) {

    /**
     * The view passed in must be inflated from the SingleTextBinding layout.
     */
    val binding: SingleTextBinding = SingleTextBinding.bind(view)
}
