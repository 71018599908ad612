package feedoption

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.FilterOptionBinding
import app.delegate.ItemHolder

/** Holds one feed filter option row (item_feed_filter_option, ViewTypeAdapter kind 10). */
class FeedFilterOptionViewHolder(view: View) : ItemHolder(view) {
    val binding: FilterOptionBinding = DataBindingUtil.bind<FilterOptionBinding>(view)!!
}
