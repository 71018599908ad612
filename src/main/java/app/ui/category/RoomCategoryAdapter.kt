/*
 * Renders feed categories as selectable rows. createView inflates item_room_category into a
 * RoomCategoryViewHolder, and bindView then fills that holder from a RoomCategoryDataHolder.
 * Selection controls the icon state, the divider's visibility and the label's opacity. Each bind
 * loads a circle-cropped icon and attaches a click listener built from the section's first handler
 * and the row's category. The RoomCategoryDataHolder type is the only supported item type; any
 * other type throws, both when choosing a view type and when creating a view.
 */
package app.ui.category

import io.garbebex.app.R

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import app.delegate.BindableItem
import app.delegate.ItemHolder
import app.delegate.SelectableItem
import app.images.ImageLoader
import app.images.CoilImageLoader
import imaging.ImageRequest
import app.images.CircleCropRequest
import app.seat.CallbackHolder as BattleInitiationViewModel
import app.ui.dispatch.ClickActionListener
import ui.sections.Section
import items.Item

class RoomCategoryAdapter(private val imageLoader: ImageLoader) : Section() {
    /** A list section holds no key items of its own. */
    override fun parts(): List<Item> = emptyList()


    /**
     * Maps every RoomCategoryDataHolder to type 0 and rejects all other items with an exception.
     */
    override fun viewType(item: SelectableItem) = when (item) {
        is RoomCategoryDataHolder -> 0
        else -> throw RuntimeException("can't parse type for holder")
    }

    override fun bindView(holder: ItemHolder, item: SelectableItem) {
        // The result is discarded; the call only makes unsupported items fail with a clear message
        // before the casts below.
        viewType(item)
        // handlers[0] must exist and be a BindableItem, or binding throws.
        val config = handlers[0] as BindableItem
        val mHolder = holder as RoomCategoryViewHolder
        val mItem = item as RoomCategoryDataHolder
        // A safe cast, so the listener gets null when the handler is not this type.
        val mConfig = config as? BattleInitiationViewModel
        with(holder.binding) {
            iconView.isSelected = mItem.isSelected
            // isInvisible hides the divider but keeps its space, so rows keep the same height
            // whether or not they are selected.
            dividerView.isInvisible = !mItem.isSelected

            val data = mItem.category
            labelText.text = data.title
            // Unselected labels are dimmed to 70% opacity; the selected label is fully opaque.
            labelText.alpha = if (mItem.isSelected) 1.0f else 0.7f

            (mHolder.imageLoader as CoilImageLoader).loadImage(
                iconView,
                url = data.iconUrl,
                imageRequest = ImageRequest(placeholder = R.drawable.ic_user, transformations = listOf(CircleCropRequest)),
            )

            // A new listener is built on every bind, so a recycled row always carries its current
            // category and not a stale one.
            val listener = ClickActionListener(
                21,
                mConfig,
                data,
            )
            root.setOnClickListener(listener)
        }
    }

    override fun createView(type: Int, context: Context, parentView: ViewGroup) = when (type) {
        0 -> {
            // attachToRoot is false because the list attaches the returned row view itself.
            val view = LayoutInflater.from(context).inflate(
                R.layout.item_room_category,
                parentView,
                false,
            )
            RoomCategoryViewHolder(imageLoader, view)
        }

        else -> throw RuntimeException("can't create holder with type $type")
    }

    /**
     * Binding with position and count does nothing; all row state is set in bindView.
     */
    override fun bind(holder: ItemHolder, item: SelectableItem, position: Int, count: Int) = Unit
}
