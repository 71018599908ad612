package app.banners.model

import android.view.View
import androidx.databinding.DataBindingUtil
import app.banner.BannerPageCallback
import app.banner.ProviderFactory
import app.banner2.BannerAdapter
import app.databinding3.TabsLayoutBinding
import app.delegate.ItemHolder
import app.images.ImageLoader
import app.time.format.PagerAutoScroller
import com.google.android.material.tabs.TabLayoutMediator
import io.garbebex.featureconfig.entity.GarbebexFeature

class BannerSectionViewHolder(bannerAutoScrollManger: BannerAutoScrollManger, imageLoader: ImageLoader, itemView: View) : ItemHolder(itemView) {

    private val binding = DataBindingUtil.bind<TabsLayoutBinding>(itemView)!!
    /**
     * Although it is lazy, init reads it at once, so the adapter exists from construction.
     */
    private val adapter = lazy { BannerAdapter(ProviderFactory(imageLoader = imageLoader)) }
    private val autoScrollManager : BannerAutoScrollManger
    val autoScroller = PagerAutoScroller()
    private val pageChangeListener = object: BannerPageCallback() {
        override fun onPageSelected(position: Int) {
            logger.v("onPageSelected:position=$position")
        }
    }
    private var tabMediator: TabLayoutMediator? = null
    init{
        autoScrollManager = bannerAutoScrollManger
        binding.banners.adapter = adapter.value
        binding.banners.apply {
            // This keeps one neighbouring page built on each side for smoother swipes.
            offscreenPageLimit = 1
            tabMediator?.detach()
            // The tab callback is empty because the tabs serve only as a page indicator.
            tabMediator = TabLayoutMediator(binding.itemSectionBannerIndicator, this) { _, _ ->
            }.also {
                it.attach()
            }
        }
    }
    /**
     * The page callback registered here must be unregistered in onStop to avoid duplicate
     * registrations.
     */
    override fun onStart() {
        binding.banners.registerOnPageChangeCallback(pageChangeListener)
        with(autoScrollManager.featureConfig){
            // A timer of 0 leaves auto-scroll off.
            if(getLongValue(GarbebexFeature.ROOM_BANNER_SCROLL_TIMER) != 0L){
                // Scroll interval is configured in seconds and capped at one minute
                val delay = minOf(
                    getLongValue(GarbebexFeature.ROOM_BANNER_SCROLL_TIMER) * 1000,
                    60 * 1000L
                )
                // For example, a timer of 5 gives 5000 ms and a timer of 90 gives 60000 ms.
                autoScroller.play(binding.banners, delay)
            }
        }
    }
    override fun onStop() {
        binding.banners.unregisterOnPageChangeCallback(pageChangeListener)
        autoScroller.stop()
    }
    fun bindBanners(item: BannerSectionItem, navManager: BattleNavManager?) {
        val banners = item.banners
        // The indicator is hidden for an empty list or a single banner.
        binding.itemSectionBannerIndicator.visibility = if (banners.size > 1) View.VISIBLE else View.GONE
        adapter.value.submitList(banners)
        // A null navManager clears any earlier listener.
        adapter.value.bannerListener = navManager?.bannerListener
    }
}
