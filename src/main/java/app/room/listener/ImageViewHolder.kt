/*
 * A creator item row holder that keeps an ImageLoader next to its binding, which is made once at
 * construction.
 */
package app.room.listener

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding3.CreatorItemBinding2
import app.delegate.ItemHolder
import app.images.ImageLoader

class ImageViewHolder(
    val imageLoader: ImageLoader,
    view: View
) : ItemHolder(view) {

    val binding: CreatorItemBinding2 = DataBindingUtil.bind<CreatorItemBinding2>(view)!!
}
