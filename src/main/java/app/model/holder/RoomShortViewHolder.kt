/*
 * Holds an image loader and the CreatorItemBinding bound to the item view; the !! makes a null
 * binding throw during construction.
 */
package app.model.holder

import androidx.databinding.DataBindingUtil
import android.view.View
import app.databinding3.CreatorItemBinding
import app.delegate.ItemHolder
import app.images.ImageLoader

class RoomShortViewHolder(
    internal val imageLoader: ImageLoader,
    view: View
) : ItemHolder(view) {
    val binding = DataBindingUtil.bind<CreatorItemBinding>(itemView)!!
}
