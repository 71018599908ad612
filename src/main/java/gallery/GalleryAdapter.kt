/*
 * Shows profile gallery images in a RecyclerView, inflating the same item layout for every view
 * type. Each GalleryItemViewHolder shares the adapter's image loader and presenter. Binding loads
 * each item's URL with a placeholder and a transformation sized from a dimension resource. It then
 * attaches one click listener to the background view and a second one to the whole item.
 */
package gallery

import io.garbebex.app.R
import adapter.ShareTargetClickListener
import app.battle.viewmodel.BattleMemberWrapper
import app.images.DimensionValue
import app.images.ImageLoader
import app.ui.dispatch.ClickActionListener
import imaging.ImageRequest
import io.profile.domain.entity.ProfileGallery
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import util.match.BaseListAdapter

class GalleryAdapter(
    private val imageLoader: ImageLoader,
    private val presenter: BattleMemberWrapper
) : BaseListAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_profile_gallery, parent, false)

        return GalleryItemViewHolder(imageLoader, presenter, view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts expect holders created by this adapter and items that are all ProfileGallery;
        // anything else throws ClassCastException.
        val viewHolder = holder as GalleryItemViewHolder
        val item = items[position] as ProfileGallery
        val binding = viewHolder.binding

        // Image with rounded corners
        val image = ImageRequest(
            true,
            placeholder = R.drawable.bg_card,
            transformations = listOf(DimensionValue(viewHolder.itemView.context.resources.getDimension(R.dimen._8sdp))),
        )

        viewHolder.imageLoader.loadImage(binding.imageView, item.url, image)

        // Handle click Listener
        val clickListener = ClickActionListener(viewHolder, item)
        binding.background.setOnClickListener(clickListener)

        // Handle onClick
        holder.itemView.setOnClickListener(ShareTargetClickListener(this, position, 1))
    }
}
