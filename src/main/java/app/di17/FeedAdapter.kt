package app.di17

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.banners.model.BannerSectionItem
import app.banners.model.BannerSectionViewHolder
import app.banners.model.SourceHolder
import app.banners.model.StateHolder
import app.community.AudioCategoryFragmentHolder
import app.community.RoomShortItem
import app.community.RoomShortViewHolder
import app.delegate.ItemHolder
import app.dialogs.DiffCallback
import app.images.ImageLoader
import io.garbebex.app.R
import list.ItemListAdapter

/**
 * The audio feed's list adapter (AudioCategoryFragment, QuizCategoryFragment). Its rows are the feed's rooms
 * (app.community.RoomShortItem, view type 5, bound with the AudioCategoryFragmentHolder kept under that key) and banner
 * sections (BannerSectionItem, view type 4, bound with the SourceHolder under that key), as the live feed's
 * RoomListAdapter draws them (the banner row in the banners holder layout, item_rooms_banners_holder, as the paid-chat
 * feed's banner row); [holderCache] keeps each view type's binder. GUESS: the quiz feed's rows (view type 6,
 * app.items2.ItemDiffCallback items) have no row holder anywhere in the tree, so they take an empty row.
 */
class FeedAdapter(
    private val imageLoader: ImageLoader,
    private val stateHolder: StateHolder
) : ItemListAdapter<Any, ItemHolder>(DiffCallback(29)) {

    /** The binders by view type; putting a key again replaces its binder. */
    val holderCache = HashMap<Int, Any?>()

    override fun getItemViewType(position: Int): Int = when (currentList[position]) {
        is RoomShortItem -> 5
        is BannerSectionItem -> 4
        is app.items2.ItemDiffCallback -> 6
        else -> -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            5 -> RoomShortViewHolder(imageLoader, inflater.inflate(R.layout.item_cylara, parent, false))
            4 -> BannerSectionViewHolder(stateHolder, imageLoader, inflater.inflate(R.layout.item_rooms_banners_holder, parent, false))
            6 -> EmptyRowHolder(View(parent.context))
            else -> throw RuntimeException("can't create holder with type $viewType")
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        when (val item = currentList[position]) {
            is RoomShortItem -> (holder as RoomShortViewHolder).bind(item, holderCache[5] as AudioCategoryFragmentHolder)
            is BannerSectionItem -> (holder as BannerSectionViewHolder).onBind(item, holderCache[4] as SourceHolder?)
        }
    }

    override fun onViewAttachedToWindow(holder: ItemHolder) {
        holder.onStart()
    }

    override fun onViewDetachedFromWindow(holder: ItemHolder) {
        holder.onStop()
    }

    private class EmptyRowHolder(view: View) : ItemHolder(view)
}
