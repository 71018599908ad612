/*
 * Runs the home audio feed screen, which switches between an Audio and a Community tab and pages
 * through the sub-categories of the current feed category. onViewCreated wires the views, opens
 * the view model's socket (closed again in onDestroyView) and collects categoryFlow. Each emission
 * rebuilds the sub-category pager through initSubCategories. Page changes reach
 * onSubCategorySelected, which pushes the chosen sub-category into the view model and tracks it.
 * setActive fades the start-room button out and in when the new audio feed flag is on, unless
 * isUiLocked is set.
 */
package io.garbebex.valtara.ui.home.community

import app.common.viewmodel.AppViewModel
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.animation.AnimatorCallback
import app.ui.binding2.BaseBindingFragment
import app.databinding3.FeedFragmentBinding
import app.deeplink3.DeeplinkNavigator
import app.featureconfig.RemoteFeatureConfig
import feedhost.HeaderState
import feedhost.Pageable
import app.feed.pager.FeedCategoryPagerAdapter
import app.feed.pager.HomeAudioClickListener
import app.support.utils.AppUtils
import insets.BottomInsetProvider
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.common.resources.TextProvider
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.permission.PermissionRequester
import app.config.LifecycleOwnerBinder
import app.config.MessageConfig
import app.prompt.NotificationPromptManager
import roomhost.RoomsPageHost
import ui.tabs.TabContent
import tracking.trackEntry
import views.setMargins

class HomeAudioFragment : BaseBindingFragment<FeedFragmentBinding>(R.layout.feed_fragment), Pageable, RoomsPageHost {

    override fun createComponent(): AppViewModel = viewModelLazy.value
    private val launcherLazy =
        lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { get<LiveRoomNavigator>() }
    /**
     * Resolves a HomeAudioViewModel scoped to the host activity, which is a separate instance from
     * the fragment-scoped one in viewModelLazy.
     */
    private val categoryLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { requireActivity().getViewModel<HomeAudioViewModel>() }
    /**
     * Resolved eagerly when the fragment is constructed, with the fragment passed as its
     * parameter.
     */
    private val permissionRequester: PermissionRequester = get { parametersOf(this) }
    private val viewModelLazy: Lazy<HomeAudioViewModel> = viewModel()

    private val analyticsLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<DeeplinkNavigator>() }
    private val promptLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LifecycleOwnerBinder>() }
    private val featureConfigLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<RemoteFeatureConfig>() }

    /**
     * While true, setActive returns before touching the start-room button.
     */
    internal var isUiLocked: Boolean = false
    internal var headerState: HeaderState? = null
    private var feedCategoryAdapter: FeedCategoryPagerAdapter? = null
    /**
     * Read by the layout callback in onViewCreated to decide whether the start-room button is
     * revealed.
     */
    private var currentTab: HomeAudioTab = HomeAudioTab.Audio
    fun getViewModel(): HomeAudioViewModel = viewModelLazy.value

    /**
     * Attached only to the fade-out animation; the fade-in clears it.
     */
    private val animationListener = AnimatorCallback(this, 3)

    /**
     * A null header falls back to one shared default instance. The button text changes only when
     * the title is non-null, so a null title leaves the previous text. This reads binding, so it
     * needs a live view.
     */
    override fun setHeaderState(header: HeaderState?) {
        headerState = header ?: defaultHeaderLazy.value
        val binding = binding
        if (headerState?.title != null) {
            binding.homeStartRoom.text = headerState?.title
        }
    }

    override fun getPermissionRequester(): PermissionRequester {
        return permissionRequester
    }

    /**
     * Does nothing when no adapter is built yet or the position is out of range. For example,
     * position 4 with three sub-categories gives null from getOrNull.
     */
    fun onSubCategorySelected(position: Int) {
        val adapter = feedCategoryAdapter
        val category = adapter?.subCategories?.getOrNull(position)
        val feedCategory = adapter?.feedCategory
        if (feedCategory != null && category != null) {
            getViewModel().setCategory(feedCategory, category)
            analyticsLazy.value.trackEntry("feed_audio_entry_options", category.name)
        }
    }

    /**
     * When the NEW_AUDIO_ROOM_FEED flag is off, this is a no-op.
     */
    override fun setActive(animate: Boolean) {
        if (featureConfigLazy.value.isEnabled(GarbebexFeature.NEW_AUDIO_ROOM_FEED)) {
            // Failures while animating are swallowed
            runCatching {
                // This return leaves setActive, so every call made while a fade-out
                // runs is ignored, the fade-in included.
                if (isUiLocked) return
                val button = binding.homeStartRoom
                button.clearAnimation()
                // A true animate fades the button out to 0 over 300 ms. False fades it back to 1
                // over 600 ms.
                if (animate) {
                    val animator = button.animate()
                        .alpha(0f)
                        .setDuration(300)
                    animator.setListener(animationListener)
                } else {
                    val animator = button.animate()
                        .alpha(1.0f)
                        .setDuration(600)
                    animator.setListener(null)
                }
            }
        }
    }

    override fun joinRoom(
        room: RoomShort,
        source: String,
        config: RoomProviderConfig?,
        joinExtra: JoinRoomExtra
    ) {
        // requireContext throws if the fragment is not attached, so this must run while attached.
        val intent = launcherLazy.value.openRoom(requireContext(), room, source, config, joinExtra)
        startActivity(intent)
    }

    /**
     * Only Audio shows the start-room button and the audio container. Only Community shows the
     * community container.
     */
    fun setCurrentTab(tab: HomeAudioTab) {
        currentTab = tab
        binding.apply {
            actionButton.isSelected = currentTab == HomeAudioTab.Audio
            tabsContainer.isSelected = currentTab == HomeAudioTab.Community

            val audioVisibility = if (currentTab == HomeAudioTab.Audio) View.VISIBLE else View.GONE
            homeStartRoom.visibility = audioVisibility
            audioContainer.visibility = audioVisibility

            communityContainer.visibility = if (currentTab == HomeAudioTab.Community) View.VISIBLE else View.GONE
        }
    }

    /**
     * Pairs with connectSocket in onViewCreated, so the socket lives exactly as long as the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        getViewModel().disconnectSocket()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the default header before any caller-supplied one.
        setHeaderState(null)
        binding.apply {
            filterView.setOnClickListener(HomeAudioClickListener(this@HomeAudioFragment, 0))
            homeStartRoom.setOnClickListener(HomeAudioClickListener(this@HomeAudioFragment, 1))
            actionButton.setOnClickListener { setCurrentTab(HomeAudioTab.Audio) }
            tabsContainer.setOnClickListener { setCurrentTab(HomeAudioTab.Community) }
            composeView.setContent { HomeScreen() }

            // Ties binding observers to the view lifecycle rather than the fragment's, so they
            // stop when the view is destroyed.
            setLifecycleOwner(this@HomeAudioFragment.viewLifecycleOwner)

            getViewModel().showNewGamesBadge.observe(viewLifecycleOwner, ::onNewBadgeVisibilityChanged)

            getViewModel().connectSocket()

            // Every category emission rebuilds the pager. initSubCategories clears the arguments
            // bundle, so later rebuilds find no entry options and use the provider's default
            // sub-category.
            launchInViewScope {
                getViewModel().categoryFlow.collect { category ->
                    val options = arguments?.getParcelable<FeedOptions>("feed_audio_entry_options")
                    initSubCategories(category, options?.subCategory)
                }
            }
            // The button stays hidden until the container is laid out. Then the container gets a
            // bottom margin equal to the host's bottom navigation height. If the activity is not a
            // BottomInsetProvider, neither the margin nor the reveal happens here.
            homeStartRoom.isGone = true
            homeContainer.doOnLayout {
                val activity = requireActivity() as? BottomInsetProvider
                if (activity != null) {
                    val bottomHeight = activity.getBottomNavigationHeight()
                    homeContainer.setMargins(bottom = bottomHeight)
                    if (currentTab == HomeAudioTab.Audio) {
                        homeStartRoom.visibility = View.VISIBLE
                    }
                }
            }
            (promptLazy.value as NotificationPromptManager).startForFragment(
                this@HomeAudioFragment,
                config = MessageConfig(
                    textProvider = TextProvider.ResText(R.string.msg_notification_permission),
                    source = "AR HP",
                    duration = MessageConfig.ONE_SECOND
                )
            )
            tabsContainer.isEnabled = true

            refreshButton.text = getString(R.string.msg_live_communities)
        }
        val arguments = arguments?.getParcelable<FeedOptions>("feed_audio_entry_options")
        // Only the category "internal_community" opens on Community. Otherwise the field's value
        // is kept, Audio by default. The local name shadows the field.
        val currentTab = if (arguments?.category == "internal_community") {
            HomeAudioTab.Community
        } else {
            currentTab
        }
        setCurrentTab(currentTab)
    }

    private fun onNewBadgeVisibilityChanged(visible: Boolean) {
        binding.newBadge.isVisible = visible
    }

    /**
     * Runs in lifecycleScope. The page callback is unregistered first, so swapping the adapter
     * fires no selections into onSubCategorySelected.
     */
    fun initSubCategories(category: FeedCategory, query: String?) {
        lifecycleScope.launch {
            binding.subCategoryPager.unregisterOnPageChangeCallback(tabAdapterLazy.value)
            val categoryProvider = getViewModel().categoryProvider
            val categories = categoryProvider.fetchSubcategories(category)
            // The match ignores case, so a query "Music" selects a sub-category named "music". No
            // match falls back to the provider default.
            val subCategory = query?.let { arguments ->
                categories.firstOrNull { it.name.lowercase() == arguments.lowercase() }
            }
            val subCategory2 = subCategory ?: categoryProvider.getDefault(category)
            // This is -1 if the default is not in the list. ViewPager2 clamps that to the first
            // page.
            val indexOf = categories.indexOf(subCategory2)
            val adapter = FeedCategoryPagerAdapter(
                fragment = this@HomeAudioFragment,
                feedCategory = category,
                rules = getViewModel().categoryUseCase,
                subCategories = categories
            )
            this@HomeAudioFragment.feedCategoryAdapter = adapter

            val viewPager = binding.subCategoryPager
            // Keeps two pages on each side of the current one alive.
            viewPager.offscreenPageLimit = 2
            viewPager.adapter = adapter
            viewPager.setCurrentItem(indexOf, false)

            val titles = categories.map { categoryProvider.getCategoryTitle(requireContext(), it) }
            binding.tabLayout.attachPagerList(
                pager = binding.subCategoryPager,
                tabs = ArrayList(titles.map { TabContent(title = it) })
            )
            // Here arguments is the fragment's bundle, not the lambda parameter above. Clearing it
            // makes the entry options apply only to the first build.
            arguments?.clear()

            // The page listener is attached only after the pager has settled on its initial item
            lifecycleScope.launch {
                delay(200)
                // The callback is not yet registered, so the initial page is reported here once by
                // hand. Unregistering before registering keeps repeated builds from stacking
                // duplicate callbacks.
                val currentItem = binding.subCategoryPager.currentItem
                onSubCategorySelected(currentItem)
                binding.subCategoryPager.unregisterOnPageChangeCallback(tabAdapterLazy.value)
                binding.subCategoryPager.registerOnPageChangeCallback(tabAdapterLazy.value)
            }
        }
    }

    private val tabAdapterLazy = lazy {
        object : ViewPager2.OnPageChangeCallback() {
            /**
             * Selections made while the fragment is not resumed are dropped, so they neither
             * change the category nor get tracked.
             */
            override fun onPageSelected(position: Int) {
                this@HomeAudioFragment.let { feed ->
                    if (feed.isResumed) {
                        onSubCategorySelected(position)
                    }
                }
            }
        }
    }

    private val defaultHeaderLazy = lazy {
        HeaderState()
    }

    /**
     * Delegates to the first resumed RoomsPageHost among the fragments returned by
     * AppUtils.collectFragments. If none is resumed, nothing scrolls.
     */
    override fun scrollToTop() {
        val feedScroller = AppUtils
            .collectFragments(this, this)
            .mapNotNull { fragment ->
                when {
                    fragment !is RoomsPageHost -> null
                    fragment.isResumed.not() -> null
                    else -> fragment
                }
            }.firstOrNull()
        feedScroller?.scrollToTop()
    }
}
