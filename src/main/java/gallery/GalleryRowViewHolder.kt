/*
 * Hosts a horizontally scrolling gallery row. When the holder is built, it binds the card layout
 * and gives its inner RecyclerView a fresh GalleryAdapter, a horizontal layout manager and a
 * spacing decoration. Each row gets its own adapter instance, which shares the given image loader
 * and presenter.
 */
package gallery

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.battle.viewmodel.BattleMemberWrapper
import app.images.ImageLoader
import app.binding.RecyclerCardBinding
import app.room.decoration.ItemSpacing
import app.ui.spacing.SpacingDecoration

class GalleryRowViewHolder(
    imageLoader: ImageLoader,
    presenter: BattleMemberWrapper,
    view: View
) : RecyclerView.ViewHolder(view) {

    /**
     * The not-null assertion throws if the view was not inflated from a data-binding layout.
     */
    val binding = DataBindingUtil.bind<RecyclerCardBinding>(view)!!

    init {
        // Initial setup
        with(binding) {

            val gridAdapter = GalleryAdapter(imageLoader, presenter)

            recyclerView.apply {

                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL, false
                )
                adapter = gridAdapter

                // Spacing is added once, in init, so rebinding the row does not stack decorations.
                addItemDecoration(
                    SpacingDecoration(
                        ItemSpacing(
                            context,
                            16
                        )
                    )
                )

            }
        }
    }
}
