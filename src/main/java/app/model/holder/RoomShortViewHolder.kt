package app.model.holder

import android.view.View
import app.databinding3.CreatorItemBinding
import app.delegate.ItemHolder
import app.images.ImageLoader

class RoomShortViewHolder(
    private val imageLoader: ImageLoader,
    view: View
) : ItemHolder(view) {
    /**
     * Binds the item view once, when the holder is created.
     */
    val binding = CreatorItemBinding.bind(itemView)
}
