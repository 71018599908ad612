/*
 * Hosts the live-rooms home screen, with a toolbar compose view, a start-room header and a
 * ViewPager2 of feed subcategories, all driven by HomeLiveViewModel. In onViewCreated it wires the
 * click listeners, observes the navigation and creator-role LiveData, connects the socket and
 * collects categoryFlow while STARTED. Each emitted category rebuilds the pager. The rebuild
 * detaches the page callback, fetches the subcategories and picks the one named in the entry
 * arguments or else the provider default. After a 200 ms delay it reports the current page and
 * reattaches the callback. The socket is disconnected again in onDestroyView.
 */
package io.garbebex.valtara.ui.home.live

import app.common.viewmodel.AppViewModel
import io.garbebex.valtara.R
import app.deeplink3.DeeplinkNavigator
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import backpress.BackPressHandler
import app.ui.binding2.BaseBindingFragment
import app.databinding3.FeedBinding
import views.setMargins as updateMargin
import app.feed.pager.FeedCategoryPagerAdapter
import homebase.LiveHomeAction
import androidx.viewpager2.widget.ViewPager2
import homebase.Pageable
import homebase.StartRoomInfo
import app.navigation.home.HomeLiveClickListener
import app.navigation.home.LiveHomeToRoomsCreateArgs
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.common.resources.TextProvider
import io.valtara.domain.entity.feed.FeedCategory
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.BottomNavHost
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import providers.PrivateCallPopupHostImpl as SubCategoryPageConfigurator
import app.permission.PermissionRequester
import app.config.LifecycleOwnerBinder
import app.config.MessageConfig
import app.home.args.CallbackDispatcher
import app.state2.BadgeState
import app.navigation.home.HomeLiveComposable
import app.support.utils.AppUtils
import callbacks.HomeToolbarListener
import app.prompt.NotificationPromptManager

class HomeLiveFragment : BaseBindingFragment<FeedBinding>(R.layout.feed_layout), BackPressHandler, Pageable {

    override fun createComponent(): AppViewModel = viewModel
    /**
     * Written only by setHeaderState; null hides the start-room header.
     */
    internal var startRoomInfo: StartRoomInfo? = null
    /**
     * Rebuilt for each category in initSubCategories; while it is null, selectSubCategory does
     * nothing.
     */
    private var subCategoryAdapter: FeedCategoryPagerAdapter? = null
    val viewModel: HomeLiveViewModel by viewModel()
    /**
     * Resolved lazily through Koin, with parameters built by HomeLiveToolbarFactory for this
     * fragment.
     */
    internal val homeToolbarListener: HomeToolbarListener by inject { HomeLiveToolbarFactory(this).invoke() as ParametersHolder }
    private val launcherLazy = inject<LiveRoomNavigator>()
    /**
     * Resolved when the fragment is constructed, with the fragment as its parameter, unlike the
     * lazy injections around it.
     */
    private val presenter: PermissionRequester = get { parametersOf(this) }
    private val analyticsLazy = inject<DeeplinkNavigator>()
    private val promptLazy = inject<LifecycleOwnerBinder>()
    /**
     * Default header info, created on first use, whose title comes from R.string.goes_live_feed.
     */
    private val startRoomLazy = lazy { StartRoomInfo(getString(R.string.goes_live_feed)) }
    /**
     * One callback instance is kept so initSubCategories and attachPagerListener can unregister
     * and re-register the same object without stacking duplicates; every page selection forwards
     * its position to selectSubCategory.
     */
    private val stateLazy = lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectSubCategory(position)
            }
        }
    }

    override fun getPermissionRequester(): PermissionRequester = presenter

    /**
     * Forwards the press only to the last resumed descendant in collectFragments order that
     * implements BackPressHandler; if there is none, the press is dropped.
     */
    override fun handleBackPress() {
        AppUtils.collectFragments(this, this).filter { it.isResumed }.filterIsInstance<BackPressHandler>().lastOrNull()?.handleBackPress()
    }

    override fun setHeaderState(data: StartRoomInfo?) {
        // A missing profile or permissions object counts as permission granted.
        val hasCreateStreamPermission = viewModel.run {
            profileProvider.value?.permissions?.allowGoLive ?: true
        }
        // The header appears only when stateLiveData is exactly true and going live is allowed,
        // and then uses data or the default title; with stateLiveData false or null the result is
        // null whatever data holds.
        startRoomInfo = if (viewModel.stateLiveData.value == true && hasCreateStreamPermission) {
            data ?: startRoomLazy.value
        } else {
            null
        }

        // isInvisible keeps the header's layout space, so the surrounding views do not shift when
        // it hides.
        binding.homeStartRoom.isInvisible = startRoomInfo == null
        startRoomInfo?.let { binding.homeStartRoom.text = it.title }
    }

    fun onConnectionChanged(hasConnection: Boolean) {
    }

    override fun joinRoom(room: RoomShort, source: String, config: RoomProviderConfig?, joinExtra: JoinRoomExtra) {
        startActivity(launcherLazy.value.openRoom(requireContext(), room, source, config, joinExtra))
    }

    /**
     * A position outside the subcategory list gives null from getOrNull, so neither the view model
     * nor the entry point is updated.
     */
    fun selectSubCategory(position: Int) {
        val category = subCategoryAdapter?.feedCategory
        val subCategory = subCategoryAdapter?.subCategories?.getOrNull(position)
        if (category != null && subCategory != null) {
            viewModel.setCategory(category, subCategory)
            // Records the entry point under the parent category's name, with the subcategory name
            // as an extra.
            analyticsLazy.value.saveEntryPoint("feed_live_entry_options", category.name, mapOf("category" to subCategory.name))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with connectSocket in onViewCreated, so each view instance opens and closes one
        // connection.
        viewModel.disconnectSocket()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        viewModel.updateUserStats()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            filterView.setOnClickListener(HomeLiveClickListener(this@HomeLiveFragment, 0))
            homeStartRoom.setOnClickListener(HomeLiveClickListener(this@HomeLiveFragment, 1))
            composeView.apply {
                // Search is enabled only when the host is HomeLiveActivity, and the same flag
                // fills both trailing BadgeState slots.
                val hasSearch = this@HomeLiveFragment.context is HomeLiveActivity
                val state = BadgeState(
                    viewModel.searchEnabled,
                    viewModel.authProvider.isLoggedIn(),
                    viewModel.premiumUser,
                    hasSearch,
                    hasSearch
                )
                setContent { HomeLiveComposable(hasSearch, state, this@HomeLiveFragment, 1)() }
            }
            lifecycleOwner = viewLifecycleOwner
        }

        viewModel.navigationState.observe(viewLifecycleOwner, ::openDirection)
        viewModel.stateLiveData.observe(viewLifecycleOwner) { onCreatorRoleReceive(it as Boolean) }
        viewModel.connectSocket()
        // Collection restarts each time the fragment returns to STARTED. Every emission re-reads
        // the arguments, but initSubCategories clears them, so later rebuilds get a null name and
        // fall back to the default subcategory.
        viewLifecycleOwner.lifecycleScope.launch {
            this@HomeLiveFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.categoryFlow.collect { category ->
                    val options = arguments?.getParcelable<FeedOptions>("feed_live_entry_options")
                    initSubCategories(category, options?.subCategory)
                }
            }
        }
        // Runs after the container's first layout and adds bottom margin only when the activity is
        // a BottomNavHost, keeping content above the bottom bar.
        binding.homeContainer.doOnLayout {
            (requireActivity() as? BottomNavHost)?.let { host ->
                binding.homeContainer.updateMargin(bottom = host.getBottomNavigationHeight())
            }
        }
        (promptLazy.value as NotificationPromptManager).startForFragment(
            this,
            MessageConfig(TextProvider.ResText(R.string.notification_prompt_title_live_rooms), SCREEN_ID, MessageConfig.ONE_SECOND)
        )
    }

    fun onToolbarBackClick() {
        if (context is HomeLiveActivity) {
            AppUtils.finishActivityIfRoot(this)
        }
    }

    /**
     * Audio goes to room creation with a mediaType argument; Video uses a fixed action with no
     * arguments.
     */
    private fun openDirection(action: LiveHomeAction) {
        val navDirections: NavDirections = when (action) {
            LiveHomeAction.Audio -> LiveHomeToRoomsCreateArgs().apply { arguments["mediaType"] = RoomMediaType.Audio }
            LiveHomeAction.Video -> ActionOnlyNavDirections(R.id.action_fromHomeLive_to_statesCreateContainerFragment)
        }
        AppUtils.navigateTo(this, navDirections)
    }

    /**
     * The received value is ignored; setHeaderState reads stateLiveData itself.
     */
    private fun onCreatorRoleReceive(value: Boolean) {
        // The received value is ignored; setHeaderState reads stateLiveData itself.
        setHeaderState(startRoomLazy.value)
    }

    fun initSubCategories(category: FeedCategory, subCategoryName: String?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Detached first so that setting the adapter and the current item during the rebuild
            // cannot trigger selectSubCategory with a half-built adapter.
            binding.subCategoryPager.unregisterOnPageChangeCallback(stateLazy.value)
            val items = viewModel.categoryProvider.fetchSubcategories(category)
            // Names are compared case-insensitively, so "Music" matches "music"; a null or
            // unmatched name selects the provider's default for the category.
            val selectedSubCategory = items.find { it.name.lowercase() == subCategoryName?.lowercase() } ?: viewModel.categoryProvider.getDefault(category)
            val selectedPosition = items.indexOf(selectedSubCategory)
            subCategoryAdapter = FeedCategoryPagerAdapter(this@HomeLiveFragment, category, items, viewModel.categoryUseCase, FeedCategoryPagerAdapter.Mode.Live)
            binding.run {
                subCategoryPager.offscreenPageLimit = OFFSCREEN_LIMIT
                subCategoryPager.adapter = subCategoryAdapter
                // Jumps without animation so the initial position does not scroll through the
                // intermediate pages.
                subCategoryPager.setCurrentItem(selectedPosition, false)
                tabLayout.attachViewPager2(
                    subCategoryPager,
                    selectedPosition,
                    CallbackDispatcher(2, this@HomeLiveFragment, category),
                    SubCategoryPageConfigurator(viewModel.categoryProvider, this@HomeLiveFragment, items, 20)
                )
            }
            // Clearing the arguments makes the entry subcategory apply only to the first build
            // after the screen opens.
            arguments?.clear()
            attachPagerListener()
        }
    }

    /**
     * After 200 ms the current page is reported once by hand, because the callback was detached
     * while the pager changed; unregistering before registering stops the callback being added
     * twice.
     */
    private suspend fun attachPagerListener() {
        delay(200)
        selectSubCategory(binding.subCategoryPager.currentItem)
        binding.subCategoryPager.unregisterOnPageChangeCallback(stateLazy.value)
        binding.subCategoryPager.registerOnPageChangeCallback(stateLazy.value)
    }

    companion object {
        /**
         * Number of pages kept alive on each side of the visible subcategory page.
         */
        private const val OFFSCREEN_LIMIT = 2
        private const val SCREEN_ID = "LR HP"
    }
}
