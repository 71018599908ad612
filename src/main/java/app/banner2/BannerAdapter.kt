/*
 * Shows banner models as image cards in a RecyclerView, loading each banner's image URL into its
 * card and passing the tapped banner to the optional click handler.
 */
package app.banner2

import io.garbebex.app.R

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.images.CoilImageLoader
import app.images.ImageLoader
import banner.BannerModel
import listadapter.BaseListAdapter

class BannerAdapter(
    private val imageLoader: ImageLoader
) : BaseListAdapter() {

    /** Told of the banner whose card was tapped. */
    var clickHandler: ((BannerModel) -> Any?)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = BannerViewHolder(
        imageLoader,
        LayoutInflater.from(parent.context).inflate(R.layout.card_image, parent, false)
    )


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of items gives null, and the card is then left as it was.
        val listItemHolder = holder as BannerViewHolder
        (items.getOrNull(position) as BannerModel?)?.let { item ->
            val handler = clickHandler
            (listItemHolder.imageLoader as CoilImageLoader).loadImage(
                listItemHolder.binding.imageView,
                item.imageUrl,
                null
            )
            // The handler is read once at bind time, so a handler set later only reaches cards
            // bound after it.
            listItemHolder.binding.cardView.setOnClickListener { handler?.invoke(item) }
        }
    }

}
