/*
 * Shows banners in a ViewPager2 with tabs that mirror its pages, and auto-scrolls them while the
 * holder is started. onStart registers the page callback and starts the scroller, and onStop
 * undoes both. On each page selection the callback restarts the scroller.
 */
package app.banner

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.banners.model.StateHolder
import app.databinding3.TabsLayoutBinding
import app.delegate.ItemHolder
import app.images.ImageLoader
import app.banner2.BannerAdapter
import pager.AutoScroller
import com.google.android.material.tabs.TabLayoutMediator
import io.garbebex.featureconfig.entity.GarbebexFeature

class BannerViewHolder(
    val bannerAutoScrollManger: StateHolder,
    imageLoader: ImageLoader,
    itemView: View
) : ItemHolder(itemView) {

    val binding = DataBindingUtil.bind<TabsLayoutBinding>(itemView)!!
    private var tabLayoutMediator : TabLayoutMediator? = null

    val bannerAdapter by lazy { ProviderFactory(imageLoader, 0).invoke() as BannerAdapter }

    init {
        binding.viewPager.adapter = bannerAdapter
        binding.viewPager.offscreenPageLimit = 1
        // tabLayoutMediator is still null at this point, so detach does nothing; the empty tab
        // configuration leaves the tabs without text or icons.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }
        tabLayoutMediator?.attach()
    }

    val autoScroller = AutoScroller()

    private val pageChangeCallback : ViewPager2.OnPageChangeCallback = BannerPageCallback(this, 0)

    override fun onStart() {
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        with(bannerAutoScrollManger) {
            // A timer of zero leaves auto-scroll off; for example, 90 becomes 90000 ms and is then
            // clamped to 60000.
            if (delegate.getLongValue(GarbebexFeature.ROOM_BANNER_SCROLL_TIMER) != 0L) {
                // Scroll interval is given in seconds and capped at one minute
                autoScroller.create(binding.viewPager, delegate.getLongValue(GarbebexFeature.ROOM_BANNER_SCROLL_TIMER).times(1000).coerceAtMost(60000L))
            }
        }
    }

    /**
     * Reverses onStart, so a stopped holder gets no page events and stops scrolling.
     */
    override fun onStop() {
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        autoScroller.destroy()
    }
}
