package gallery

import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import app.battle.viewmodel.BattleMemberWrapper
import app.images.ImageLoader
import app.ui.spacing.SpacingDecoration
import util.match.MatchViewHolder

class GalleryRowViewHolder(
    imageLoader: ImageLoader,
    presenter: BattleMemberWrapper,
    view: View
) : MatchViewHolder(view) {

    val binding = RecyclerCardBinding.bind(view)

    /**
     * The adapter, layout manager and decoration are set once per holder, not on each bind. Adding
     * the decoration again would stack the spacing.
     */
    init {
        // Initial setup
        with(binding) {

            val gridAdapter = GalleryAdapter(imageLoader, presenter)

            recyclerView.apply {

                // Horizontal, not reversed: the row scrolls sideways from the start edge.
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL, false
                )
                adapter = gridAdapter

                addItemDecoration(
                    SpacingDecoration(
                        Logger2(
                            context,
                            16
                        )
                    )
                )

            }
        }
    }
}
