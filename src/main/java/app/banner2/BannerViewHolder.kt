/*
 * Keeps one banner card's data binding with the image loader the adapter uses; the view must come
 * from a data-binding layout or construction throws.
 */
package app.banner2

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.CardImageBinding
import app.images.ImageLoader

class BannerViewHolder(
    val imageLoader: ImageLoader,
    view: View
) : RecyclerView.ViewHolder(view) {

    val binding: CardImageBinding = DataBindingUtil.bind<CardImageBinding>(view)!!
}
