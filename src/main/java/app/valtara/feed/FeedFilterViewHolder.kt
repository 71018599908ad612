/*
 * View holder that binds its row view once at construction; the !! throws if the view has no data
 * binding.
 */
package app.valtara.feed

import androidx.databinding.DataBindingUtil
import android.view.View
import app.databinding3.DividerTitleBinding
import app.delegate.ItemHolder

public class FeedFilterViewHolder(itemView: View) : ItemHolder(itemView) {
    public val binding: DividerTitleBinding = DataBindingUtil.bind<DividerTitleBinding>(itemView)!!
}
