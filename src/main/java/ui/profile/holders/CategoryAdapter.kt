/*
 * Shows a list of ContentCategory items with one of two layouts per row, chosen by whether the
 * category is selected. getItemViewType maps selection to 100 or 101, and onCreateViewHolder
 * inflates video_category for 100 and category otherwise. The ContentViewHolder constructor picked
 * by the binding class records type 0 or 1, and onBindViewHolder switches on that type. Both
 * branches set the title, load the icon through the same Glide helper and attach a click listener
 * that carries the holder and the category.
 */
package ui.profile.holders

import io.garbebex.app.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.adapter3.DispatchingClickListener
import com.bumptech.glide.Glide
import io.profile.api.domain.entity.ContentCategory
import match.MatchAdapterBase
import onboarding.CategoryBinding
import onboarding.VideoCategoryBinding
import app.ui.TaggedWrapper
import recycler.RecyclerItemHolder
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as ImageTransitionOptions

class CategoryAdapter(
    val presenter: TaggedWrapper
) : MatchAdapterBase() {

    // 100 = selected category layout, 101 = regular category layout
    override fun getItemViewType(position: Int): Int {
        // getOrNull plus the nullable cast means a position outside the list gives the regular
        // layout 101 instead of throwing.
        val itemAt = items.getOrNull(position) as ContentCategory?
        return if (itemAt == null) {
            101
        } else {
            if (itemAt.isSelected) 100 else 101
        }
    }


    override fun onBindViewHolder(holder: RecyclerItemHolder, position: Int) {
        // The switch is on the holder's own type, not the view type: a holder built for view type
        // 100 has type 0, so a selected row takes the VideoCategoryBinding branch.
        val vh = holder as ContentViewHolder
        val item = (items.get(position) as ContentCategory)
        when (vh.type) {
            0 -> {
                val binding = vh.binding as VideoCategoryBinding
                binding.titleText.setText(item.name)
                loadCategoryImage(vh.adapter, binding.videoContentAdapterImage, item)
                // The selected layout passes code 2 and the other branch passes 3, so the two
                // layouts send different codes along with the holder and item.
                binding.itemContainer.setOnClickListener(
                    DispatchingClickListener(
                        2,
                        vh,
                        item
                    )
                )
            }

            else -> {
                val binding = vh.binding as CategoryBinding
                binding.titleText.setText(item.name)
                loadCategoryImage(vh.adapter, binding.videoContentAdapterImage, item)
                binding.itemContainer.setOnClickListener(
                    DispatchingClickListener(
                        3,
                        vh,
                        item
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerItemHolder {
        val itemPresenter = presenter
        // Any view type other than 100, including 101, falls through to the regular category
        // layout.
        if (viewType == 100) {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.video_category,
                parent,
                false
            )
            val binding = VideoCategoryBinding.bind(v)
            return ContentViewHolder(this, binding, itemPresenter)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.category,
                parent,
                false
            )
            val binding = CategoryBinding.bind(v)
            return ContentViewHolder(this, binding, itemPresenter)
        }
    }

    /**
     * Loads item.icon into the given view with Glide tied to that view, and shows the same default
     * drawable both while loading and when loading fails.
     */
    private fun loadCategoryImage(
        adapter: CategoryAdapter,
        imageView: ImageView,
        item: ContentCategory
    ) {
       val context = imageView.context
        val placeholder = androidx.core.content.ContextCompat.getDrawable(
            context,
            R.drawable.default_error_placeholder
        )
        val requestBuilder = Glide.with(imageView)
            .load(item.icon)
            .error(placeholder)
            .placeholder(placeholder)
        // Cross-fade is built with setCrossFadeEnabled(false), so the placeholder stays drawn
        // under the incoming image instead of fading out as it appears.
        val cropTransformation = ImageTransitionOptions.withCrossFade(
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(false).build()
        )
        requestBuilder.transition(cropTransformation)
            .into(imageView)
    }
}
