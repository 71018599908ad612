/*
 * Shows the chat feed category named "default" as a pager of sub category pages with a tab strip,
 * and keeps the view model's selected category in step with the visible page. When the view is
 * created it loads the categories, builds the adapter and tabs for the default one, then after a
 * short delay selects the current page and only then starts listening for page changes. Call
 * errors from the view model become either a retry popup or a short toast. On each resume it may
 * end one call session, then refreshes balance and stats.
 */
package io.garbebex.valtara.ui.home.dm

import io.garbebex.valtara.R
import app.deeplink3.DeeplinkNavigator
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.material.MaterialTheme
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import backpress.BackPressHandler
import app.ui.binding2.BaseBindingFragment
import app.databinding3.FeedCategoriesBinding
import app.feed.pager.FeedCategoryPagerAdapter
import calvonix.HomeTabHost
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.common.resources.TextProvider
import io.valtara.domain.entity.call.CallErrors
import io.valtara.domain.entity.feed.FeedCategory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.state2.CollectWhileStartedObserver as FlowObserver
import app.support.utils.AppUtils
import io.garbebex.valtara.ui.home.community.launchInViewScope as launchOnViewLifecycle
import io.valtara.domain.entity.call.RetryableCallError
import io.valtara.domain.provider.CallSessionProvider
import kotlinx.coroutines.flow.filterIsInstance
import session.SessionChecker
import app.config.MessageConfig
import notificationprompt.NotificationPromptManager
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.parameter.ParametersHolder
import app.home.args.HomePaidChatCallback
import callbacks.HomeToolbarListener
import app.liveroom.selveren.RatePopupController
import app.permission.PermissionRequester as HomeTabState
import timber.log.Timber
import providers.PrivateCallPopupHostImpl as TabTitles
import views.setMargins
import repository.FeedCategoriesRepository
import io.valtara.domain.entity.room.RoomMediaType

class HomePaidChatFragment : BaseBindingFragment<FeedCategoriesBinding>(R.layout.paid_chat_fragment), HomeTabHost, BackPressHandler {

    /**
     * Provides the category provider and use case the pager is built from, and receives each
     * selected category and sub category.
     */
    val chatViewModel: HomePaidChatViewModel by viewModel()

    private val analytics: DeeplinkNavigator by inject()
    private val promptHandler: NotificationPromptManager by inject()
    private val sessionChecker: SessionChecker by inject()
    /** The toolbar's listener (an AppNavigator from HomePaidChatCallback's type-0 parameters), as HomePaidChatContentLambda reads it. */
    @JvmField val analyticsLazy: Lazy<HomeToolbarListener> = inject { HomePaidChatCallback(this, 0)() as ParametersHolder }

    /**
     * Created lazily because requireContext() needs an attached fragment; it is first used when a
     * call error arrives.
     */
    private val toast: RatePopupController by lazy {
        RatePopupController(requireContext())
    }

    /**
     * Null until initSubCategories builds it, and replaced each time that method runs; page
     * selection does nothing while it is null.
     */
    private var pagerAdapter: FeedCategoryPagerAdapter? = null

    // Selects the sub category of the page the user lands on
    private val onPageChangeCallback = lazy {
        // Kept in a lazy so one instance exists: initSubCategories unregisters the same object
        // that attachPagerListener registers, so rebuilding never leaves two callbacks attached.
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Skips selection while no adapter or no category is set, for example if a page
                // event arrives before the pager is built.
                if (pagerAdapter != null && pagerAdapter?.feedCategory != null) {
                    selectSubCategory(position)
                }
            }
        }
    }

    /**
     * Resolved when the fragment is constructed, with this fragment as its Koin parameter;
     * getTabState returns it and the Compose content is given it.
     */
    internal val viewModel: HomeTabState = get { parametersOf(this) }

    override fun handleBackPress() {
        // The collected fragments are searched from the end, so the one nearest the end of the
        // list that is both a BackPressHandler and resumed handles the press; if none matches, the
        // press is dropped.
        val visibleFragments = AppUtils.collectFragments(this, this, false).asReversed()
        val backPressedFragment = visibleFragments.find { it is BackPressHandler && it.isResumed }
        (backPressedFragment as? BackPressHandler)?.handleBackPress()
    }

    /**
     * Does nothing; this tab shows no busy state.
     */
    override fun setBusy(busy: Boolean) {
    }

    override fun getTabState() = viewModel

    override fun getTabIndex() = 0

    /**
     * getOrNull turns an out-of-range position into null, so nothing happens. With sub categories
     * [A, B, C] and index 1, the view model gets (category, B) and the entry point is saved with
     * the map category = B's name.
     */
    fun selectSubCategory(index: Int) {
        val category = pagerAdapter?.feedCategory
        val subCategory = pagerAdapter?.subCategories?.getOrNull(index)
        if (category != null && subCategory != null) {
            chatViewModel.setCategory(category, subCategory)
            val analyticsParams = mapOf(Pair("category", subCategory.name))
            analytics.saveEntryPoint(
                "feed_chat_entry_options", category.name, analyticsParams
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // End a call session that is still active before refreshing
        // Only one session is ended per resume. The paid DM session is ended only when no call
        // is active (HomeSelveRenFragment's session lines). [GUESS-light]
        if (sessionChecker.canStart(CallSessionProvider.Type.Calls, null)) sessionChecker.endSession(CallSessionProvider.Type.Calls)
        else if (sessionChecker.canStart(CallSessionProvider.Type.DM, null)) sessionChecker.endSession(CallSessionProvider.Type.DM)
        // Balance and stats are refreshed on every resume, after the session check above.
        loadUserBalance(chatViewModel)
        chatViewModel.updateUserStats()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The filter button opens the recently live and active users screen, passing false.
        binding.feedFilter.setOnClickListener {
            val action =
                FeedMainFragmentDirections.actionFeedMainFragmentToRecentlyLiveAndActiveUsersFragment(
                    false
                )
            findNavController().navigate(action)
        }

        // Lets data binding expressions observe with the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // filterIsInstance drops every roomsSettings value that is not a CallErrors, so
        // onUiEventReceive only sees errors.
        FlowObserver(viewLifecycleOwner, chatViewModel.roomsSettings.filterIsInstance<CallErrors>(), ::onUiEventReceive)

        // A value that is not a String is shown as a toast with empty text.
        chatViewModel.scopeHolder.observe(viewLifecycleOwner) { showToast(it as? String ?: "") }

        initCategories()

        // The bottom margin is set to the host activity's bottom navigation height. If the
        // activity is not a GarbebexHomeActivity, no margin is set.
        if (binding.homeContainer.isLaidOut && !binding.homeContainer.isLayoutRequested) {
            // Views are laid out and layout is not requested
            val homeActivity = requireActivity() as? GarbebexHomeActivity
            homeActivity?.let { safeActivity ->
                binding.homeContainer.setMargins(bottom = safeActivity.getBottomNavigationHeight())
            }
        } else {
            // Views are not laid out or layout is requested
            // Add an OnLayoutChangeListener to listen for layout changes
            binding.homeContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                // Views are laid out in this callback
                if (!binding.homeContainer.isLayoutRequested) {
                    // Layout is not requested
                    val homeActivity = requireActivity() as? GarbebexHomeActivity
                    // The listener is never removed, so the margin is applied again on every later
                    // layout change once no layout is pending.
                    homeActivity?.let { safeActivity ->
                        binding.homeContainer.setMargins(bottom = safeActivity.getBottomNavigationHeight())
                    }
                }
            }
        }

        // Compose content shows TrailerDialogHandler, driven by the same tab state object that
        // getTabState returns.
        binding.composeView.setContent {
            MaterialTheme {
                TrailerDialogHandler(viewModel)
            }
        }

        // Starts the notification prompt for this fragment with the battle_arena text, a label and
        // MessageConfig's ten-second value.
        promptHandler.startForFragment(
            this,
            MessageConfig(
                TextProvider.ResText(R.string.battle_arena), "Pvt Call HP",
                MessageConfig.TEN_SECONDS
            )
        )
    }

    /**
     * A RetryableCallError opens a popup with its description and title: the first action is empty
     * and the second calls sendRandomCall. Any other error shows its resolved message as a short
     * toast.
     */
    private fun onUiEventReceive(event: CallErrors) {
        if (event is RetryableCallError) {
            toast.showRatePopup(event.description, event.title, { },
                { sendRandomCall(chatViewModel) })
        } else {
            Toast.makeText(requireContext(), event.resolveMessage(requireContext()), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Observe categories and set up the sub category pager.
     */
    private fun initCategories() {
        // Runs in a view-scoped coroutine. A failed result, which getOrNull makes null, or a list
        // with no "default" category leaves the pager empty.
        launchOnViewLifecycle {
            // All the chat's categories (the provider publishes only popular / All ones, never the chat's "default").
            get<FeedCategoriesRepository>().getCategories(RoomMediaType.Chat, false).let { categoriesResults ->
                categoriesResults.getOrNull()?.let {
                    // Case-insensitive, so "Default" and "DEFAULT" both match.
                    val default = it.find { category ->
                        category.name.lowercase() == "default"
                    }
                    if (default != null) {
                        // A null name makes initSubCategories fall back to the provider's default
                        // sub category.
                        initSubCategories(default, null)
                    }
                }
            }
        }
    }

    /**
     * Load the sub categories of [category] and show them in the pager.
     */
    fun initSubCategories(category: FeedCategory, subCategoryName: String?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Unregistered first so the old callback cannot fire while the adapter is swapped and
            // the current item set; attachPagerListener registers it again.
            binding.subCategoryPager.unregisterOnPageChangeCallback(onPageChangeCallback.value)
            val subCategories = chatViewModel.categoryProvider.fetchSubcategories(category)
            // Names are compared lowercased, so "popular" matches "Popular". With a null name no
            // item matches, and getDefault decides the page.
            var currentItem = subCategories.find {
                it.name.lowercase() == subCategoryName?.lowercase()
            } ?: chatViewModel.categoryProvider.getDefault(category)

            val currentItemIndex = subCategories.indexOf(currentItem)
            pagerAdapter = FeedCategoryPagerAdapter(
                this@HomePaidChatFragment,
                category,
                subCategories,
                chatViewModel.categoryUseCase,
                1
            )
            // Keeps two pages on each side of the current one alive.
            binding.subCategoryPager.offscreenPageLimit = 2
            binding.subCategoryPager.adapter = pagerAdapter
            binding.subCategoryPager.setCurrentItem(currentItemIndex, false)

            // Each tab's title is the category provider's title for its sub category.
            val tabSource = TabTitles(chatViewModel.categoryProvider, this@HomePaidChatFragment, subCategories, 1)
            // Tabs are attached at the same index the pager was set to, so the tab strip and the
            // page start in step.
            binding.tabLayout.attachViewPager2(
                binding.subCategoryPager,
                currentItemIndex,
                null,
                tabSource
            )
            arguments?.clear()
            attachPagerListener()
        }
    }

    private fun attachPagerListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Wait for the pager to settle before reading its current item
            delay(200)
            val safePager = binding
            // Reselect current tab
            selectSubCategory(safePager.subCategoryPager.currentItem)
            binding.subCategoryPager.registerOnPageChangeCallback(onPageChangeCallback.value)
        }
    }

    /**
     * [TabChangeListener]
     *
     * Do not allow touch event when tab is scrolling.
     */
    inner class TabChangeListener(private val category: FeedCategory) :
        OnSmoothScrollListener {
        /**
         * Blocks touches on the fragment container until the smooth scroll stops.
         */
        override fun onSmoothScrollStarted() {
            binding.fragmentContainer.setIntercept(true)
        }

        /**
         * Touches are allowed again, and the page the scroll ended on is selected, but only when
         * the adapter has sub categories.
         */
        override fun onSmoothScrollStopped() {
            binding.fragmentContainer.setIntercept(false)
            val selectedItem = binding.subCategoryPager.currentItem
            val categories = pagerAdapter?.subCategories
            if (categories?.isNotEmpty() == true) {
                selectSubCategory(selectedItem)
            }
        }
    }
}
