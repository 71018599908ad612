/*
 * Holds a list row view bound to StarRatingBinding through DataBindingUtil, and keeps the
 * ImageLoader it is given.
 */
package app.review3

import androidx.databinding.DataBindingUtil
import app.ui.recycler.BaseViewHolder
import android.view.View
import app.binding.StarRatingBinding
import app.images.ImageLoader

class ReviewViewHolder(
    val imageLoader: ImageLoader,
    view: View,
) : BaseViewHolder(view) {

    val binding: StarRatingBinding = DataBindingUtil.bind<StarRatingBinding>(view)!!
}
