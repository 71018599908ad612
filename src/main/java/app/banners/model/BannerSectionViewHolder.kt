/*
 * Shows a section of banners as swipeable pages with tabs under them, and can turn the pages on
 * its own. The init block connects the pager to its adapter and links each page to a tab. onStart
 * registers the page callback and, when the scroll timer feature is non-zero, starts the
 * auto-scroller. onStop undoes both, so the two calls must come in pairs. onBind passes in the
 * banners and the click handler.
 */
package app.banners.model

import android.view.View
import androidx.databinding.DataBindingUtil
import app.banner.BannerPageCallback
import app.banner2.BannerAdapter
import app.databinding3.TabsLayoutBinding
import app.delegate.ItemHolder
import app.images.ImageLoader
import pager.AutoScroller
import com.google.android.material.tabs.TabLayoutMediator
import io.garbebex.featureconfig.entity.GarbebexFeature

class BannerSectionViewHolder(bannerAutoScrollManger: StateHolder, imageLoader: ImageLoader, itemView: View) : ItemHolder(itemView) {

    private val binding = DataBindingUtil.bind<TabsLayoutBinding>(itemView)!!
    /**
     * Built on first use, which is the adapter assignment in the init block below.
     */
    private val adapter = lazy { BannerAdapter(imageLoader) }
    private val autoScrollManager : StateHolder
    val autoScroller = AutoScroller()
    private val pageChangeListener = BannerPageCallback(this, 2)
    private var tabMediator: TabLayoutMediator? = null
    init{
        autoScrollManager = bannerAutoScrollManger
        binding.viewPager.adapter = adapter.value
        binding.viewPager.apply {
            offscreenPageLimit = 1
            tabMediator?.detach()
            // The empty configure block leaves each tab with no text or icon, only a tab per page.
            tabMediator = TabLayoutMediator(binding.tabLayout, this) { _, _ ->
            }.also {
                it.attach()
            }
        }
    }
    override fun onStart() {
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        with(autoScrollManager.delegate){
            // A timer of 0 leaves auto-scroll off for this start.
            if(getLongValue(GarbebexFeature.ROOM_BANNER_SCROLL_TIMER) != 0L){
                // Scroll interval is configured in seconds and capped at one minute
                val delay = minOf(
                    getLongValue(GarbebexFeature.ROOM_BANNER_SCROLL_TIMER) * 1000,
                    60 * 1000L
                )
                // Example: a timer of 5 gives a 5000 ms delay, and a timer of 90 is capped to
                // 60000 ms.
                autoScroller.create(binding.viewPager, delay)
            }
        }
    }
    override fun onStop() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        autoScroller.destroy()
    }
    fun onBind(item: BannerSectionItem, navManager: SourceHolder?) {
        val banners = item.banners
        // With a single banner there is nothing to page between, so the tabs are hidden.
        binding.tabLayout.visibility = if (banners.size > 1) View.VISIBLE else View.GONE
        adapter.value.submitList(banners)
        // A null navManager clears any click handler set by an earlier bind.
        adapter.value.clickHandler = navManager?.source
    }
}
