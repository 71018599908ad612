/*
 * Holds the image loader used by bindView and the row's data binding. The !! throws if the
 * inflated view has no data binding layout.
 */
package app.ui.category

import androidx.databinding.DataBindingUtil
import android.view.View
import app.delegate.ItemHolder
import app.databinding3.ImageTextBinding
import app.images.ImageLoader

class RoomCategoryViewHolder(
    val imageLoader: ImageLoader,
    view: View,
) : ItemHolder(view) {
    val binding: ImageTextBinding = DataBindingUtil.bind<ImageTextBinding>(view)!!
}
