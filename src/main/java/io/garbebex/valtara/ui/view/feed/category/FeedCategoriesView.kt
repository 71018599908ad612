/*
 * Shows a horizontal strip of feed categories in a RecyclerView and reports a chosen category
 * through one stored callback. setCategories replaces the list and the callback, then submitItems
 * builds one RoomCategoryDataHolder per category with a selected flag matched by name. Both a tap
 * on an item and a call to scrollToCategory invoke that callback. scrollToCategory also nudges the
 * strip by a bounded pixel amount through a delayed ScrollRunnable and remembers the target in
 * currentIndex.
 */
package io.garbebex.valtara.ui.view.feed.category

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import category.CategoryItem
import app.ui.category.RoomCategoryAdapter
import app.ui.category.RoomCategoryDataHolder
import app.databinding3.RecyclerViewBinding
import app.feed.category.FeedCategorySpacingDecoration
import app.delegate.DelegateListAdapter
import app.images.ImageLoader
import io.garbebex.valtara.R
import io.valtara.domain.entity.feed.FeedCategory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import scroll.ScrollRunnable

class FeedCategoriesView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    KoinComponent {
    private val binding: RecyclerViewBinding
    private val imageLoader: ImageLoader by inject()
    /**
     * Backing list for the adapter items and for index lookups in scrollToCategory; setCategories
     * replaces its contents.
     */
    private val categories = mutableListOf<FeedCategory>()
    /**
     * When set, this takes precedence over the category passed to submitItems when deciding which
     * item is marked selected.
     */
    internal var selectedCategory: FeedCategory? = null
    /**
     * Base scroll step in pixels for scrollToCategory, before scaling and clamping.
     */
    private val itemOffset = context.resources.getDimensionPixelOffset(R.dimen.feed_category_tab_offset)
    private var currentIndex = DEFAULT_INDEX
    private var onCategorySelected: ((FeedCategory) -> Unit)? = null

    private val adapter = DelegateListAdapter(RoomCategoryAdapter(imageLoader)).apply {
        // The click lambda reads onCategorySelected when the tap happens, so a callback installed
        // later by setCategories is the one that runs.
        registerItem(CategoryItem().apply { onClick = { item, _ -> onCategorySelected?.invoke(item) } }, 0)
    }

    init {
        binding = RecyclerViewBinding.inflate(LayoutInflater.from(context), this, true)
        val glm = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.apply {
            adapter = this@FeedCategoriesView.adapter
            layoutManager = glm
            addItemDecoration(FeedCategorySpacingDecoration(context.resources.getDimension(R.dimen.feed_category_tab_spacing)))
        }
    }

    fun scrollToCategory(category: FeedCategory, initial: Boolean) {
        // The callback fires before the index check, so it runs even when the strip does not move.
        onCategorySelected?.invoke(category)
        val index = categories.indexOf(category)
        if (initial) {
            // The initial positioning jumps without animation and resets the reference index for
            // later relative scrolls.
            binding.recyclerView.scrollToPosition(index)
            currentIndex = index
        } else {
            val recyclerView = binding.recyclerView
            if (index == currentIndex)
                return
            val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val first = lm.findFirstVisibleItemPosition()
            val last = lm.findLastCompletelyVisibleItemPosition()
            var move = itemOffset
            // A target outside the visible range gets a larger step. For example, an itemOffset of
            // 40 becomes 60.
            if (index > last || first > index) {
                move = (move * 1.5f).toInt()
            }
            if (index > currentIndex) {
                // Moving right is capped by the remaining scroll distance. For example, with a
                // range of 1000, an offset of 900 and an extent of 80, the cap is 20, so a step of
                // 60 becomes 20.
                val maxOffset = recyclerView.run { computeHorizontalScrollRange() - (computeHorizontalScrollOffset() + computeHorizontalScrollExtent()) }
                move = if (move > maxOffset) maxOffset else move
            } else {
               // Moving left is capped by the distance already scrolled, then negated. For
               // example, an offset of 30 turns a step of 60 into -30.
               val maxOffset = recyclerView.computeHorizontalScrollOffset()
                move = if (move > maxOffset) maxOffset else move
                move *= -1
            }
            currentIndex = index
            postDelayed(ScrollRunnable(recyclerView, move, 5), 100)
        }
    }

    fun submitItems(category: FeedCategory? = null, onSubmitted: (() -> Unit)? = null) {
        // Items are matched by name, not by instance, so an equal-named category counts as
        // selected.
        val cat = selectedCategory ?: category
        val items = categories.map { RoomCategoryDataHolder(it, cat?.name == it.name) }
        adapter.run { submitListAndRun(items) { onSubmitted?.invoke() } }
    }

    fun setCategories(categories: List<FeedCategory>, category: FeedCategory? = null, onCategorySelected: ((FeedCategory) -> Unit)? = null) {
        this.categories.run {
            clear()
            addAll(categories)
        }
        this.onCategorySelected = onCategorySelected
        // The callback is stored before submitting, and it runs only after the list is applied.
        // When no category is given, return@submitItems skips the call.
        submitItems(category) { this.onCategorySelected?.invoke(category ?: return@submitItems) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
