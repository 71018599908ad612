/*
 * Holds one gallery item view and exposes its BackgroundImageBinding. It also carries the image
 * loader and presenter that GalleryAdapter reads from the holder while binding.
 */
package gallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.battle.viewmodel.BattleMemberWrapper
import app.binding.BackgroundImageBinding
import app.images.ImageLoader

class GalleryItemViewHolder(
    val imageLoader: ImageLoader,
    val presenter: BattleMemberWrapper,
    view: View
) : RecyclerView.ViewHolder(view) {

    val binding = BackgroundImageBinding.bind(view)
}
