/*
 * Shows one category's rooms as a list or grid and ties the PaidChatCategoryViewModel's LiveData
 * to the list, shimmer, sign-in placeholder, empty view and retry footer. onViewCreated registers
 * the state observers. It then waits for the root view's layout before building the adapter and
 * layout manager (setupRoomList) and attaching the refresh and paging observers
 * (observeViewModel). onResume decides whether to reload rooms, and onPause clears the refresh
 * spinner. Permission requests, bottom padding and authorization rely on a resumed HomeTabHost
 * ancestor; without one they fall back to null or 0.
 */
package io.garbebex.valtara.ui.home.dm.category

import app.delegate.DelegateListAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.banners.model.StateHolder
import app.ui.binding2.BaseBindingFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import app.room.navigation.UrlLauncher
import app.login.LoginFlow
import app.databinding3.AbstractListRefreshBinding
import app.chat.category.PaidChatActionCallback
import app.chat.category.PaidChatCategoryCallback
import app.core.bridge.CallbackObserver
import app.chat.category.PaidChatCategoryBiCallback
import app.chat.category.PaidChatCategoryFragmentArgs
import app.chat.category.PaidChatClickListener
import app.ui.spacing.SpacingDecoration as ItemSpacingDecoration
import app.banner.FunctionHolder as ActionItemDelegate
import kB.k_2
import fragmentutils.collectFragments
import app.room.listener.ClickHandlers
import app.images.ImageLoader
import io.garbebex.valtara.R
import io.common.ui.views.shimmer.ShimmerController
import io.valtara.domain.entity.feed.FeedCategoryViewType
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import navigation.UserProfileLauncher
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.feed.adapter.SolriNoDelegate
import app.selveren.CategoryCallback
import app.selveren.ItemSpanSizeLookup
import app.selveren.ScrollDispatcher
import paging.IdleState as Idle
import paging.LoadingState as Loading
import paging.RefreshingState as Refreshing
import app.sheet.EdgeScrollListener
import app.room.decoration.ItemSpacing
import calvonix.HomeTabHost
import tabs.TabReselectListener

class PaidChatCategoryFragment :
    BaseBindingFragment<AbstractListRefreshBinding>(R.layout.fragment_chat_category),
    CategoryCallback, TabReselectListener {

    /**
     * subCategory.viewType picks the list layout, and category is read by PaidChatAuthHandler.
     */
    val args: PaidChatCategoryFragmentArgs by navArgs()

    val userInfo: UserProfileLauncher by inject()

    private val imageLoader: ImageLoader by inject()

    private val bannerManager: StateHolder by inject()

    private val mediaClickHandler: LiveRoomNavigator by inject()

    /**
     * The Koin parameters come from PaidChatActionCallback kind 0, and the cast throws
     * ClassCastException if that call returns anything other than a ParametersHolder.
     */
    val viewModel: PaidChatCategoryViewModel by viewModel(parameters = { PaidChatActionCallback(this, 0).invoke() as ParametersHolder })

    /**
     * Shown when the view is created and on resume, and stopped in onDestroyView before the view
     * is torn down.
     */
    internal val shimmerHelper = ShimmerController()

    val roomsConfig: UrlLauncher by inject()

    /** Signs the user in from the chat tab (PaidChatCategoryBiCallback logs in under "CHAT_TAB"); built with the fragment, for the caller its launcher registers with. */
    val loginFlow: LoginFlow = get { parametersOf(this) }

    /**
     * Mirrors viewModel.loadingState, and only an exact true counts, so null leaves it false.
     */
    private var isActiveTab = false

    private var pendingAction: (() -> Unit)? = null

    /**
     * Added to the RecyclerView in setupRoomList, next to the EdgeScrollListener.
     */
    private val scrollListener = ScrollDispatcher(this, 8)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        shimmerHelper.showWithAnim(shimmer = shimmerLayout)

        binding.listFooter.btnRetry.setOnClickListener(PaidChatClickListener(this, 0))

        binding.gradientButton.setOnClickListener(PaidChatClickListener(this, 1))

        // Read once here, so it stays null if no tab host is resumed at this moment.
        viewModel.permissionRequester = findResumedParentFragment()?.getTabState()

        viewModel.toastEvent.observe(viewLifecycleOwner, ::displayError)

        viewModel.showProgress.observe(viewLifecycleOwner, ::onAuthPlaceholderStateChanged)

        viewModel.emptyState.observe(viewLifecycleOwner, ::onEmptyStateChanged)

        viewModel.loadingState.observe(viewLifecycleOwner, ::onScrollToTop)

        viewModel.enabledState.observe(viewLifecycleOwner, ::onConnectedStateChanged)

        // Building the list waits for the first layout pass, which means rooms emitted earlier
        // reach the list only when pagedRooms is observed, because LiveData replays its latest
        // value.
        binding.rootViewLayout.doOnLayout {
            setupRoomList(this, args.subCategory.viewType)
            observeViewModel(this)
        }
    }

    override fun onResume() {
        super.onResume()

        with(this.viewModel) {
            val badgeVisibilityListener = this.feedProvider

            // A signed-out user on the active tab gets the feed cleared before the reload check.
            if (isActiveTab && !profileRepository.isAuthorized()) {
                badgeVisibilityListener.reset()
            }

            val loadConnectionStatus = retryTrigger.value == Idle
            // This is true for Idle, Loading or any Refreshing state. For example, 40 items with
            // retryTrigger at Loading still reload and show the shimmer.
            val itemVisible = loadConnectionStatus || retryTrigger.value == Loading || retryTrigger.value is Refreshing

            // The reload runs when there are 15 or fewer items, when the load state calls for it,
            // or when canLoadRooms() says so. With 16 items, Idle state and canLoadRooms() false,
            // nothing is reloaded.
            if (badgeVisibilityListener.items.size <= 15 || itemVisible || canLoadRooms()) {
                loadRooms(false)
            }

            // This feeds onAuthPlaceholderStateChanged and the second observer in
            // observeViewModel.
            showProgress.value = isActiveTab && !profileRepository.isAuthorized()
            if (itemVisible) {
                shimmerHelper.showWithAnim(
                    shimmer = shimmerLayout
                )
            }
        }
        // This reapplies the bottom padding, since the tab host's value may have changed while the
        // fragment was paused.
        scrollToTop()
    }

    val shimmerLayout: ShimmerFrameLayout
        get() = binding.stateView.roomsShimmerContainer

    override fun onPause() {
        super.onPause()

        binding.swipeRefreshLayout.isRefreshing = false

        with(viewModel) {
            // Only an Idle trigger moves the feed provider to its idle state, so a load in
            // progress is left alone.
            if (retryTrigger.value == Idle) {
                feedProvider.setIdleState()
            }
        }
    }

    // Keeps the last list items clear of the parent tab host's bottom area.
    override fun scrollToTop() {
        // With no resumed tab host the bottom padding becomes 0.
        binding.recyclerView.updatePadding(bottom = findResumedParentFragment()?.getTabIndex() ?: 0)
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the cast succeeds. Reselecting the tab
     * while scrolled down scrolls to the top, and reselecting again at position 0 reloads.
     */
    override fun onCompleted() {
        val linearLayoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        if ((linearLayoutManager?.findFirstVisibleItemPosition() ?: 0) < 1) {
            viewModel.loadRooms()
        } else {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * collectFragments runs from the parent fragment, and the result is the first HomeTabHost
     * among them that is resumed, or null if none is.
     */
    fun findResumedParentFragment(): HomeTabHost? =
        collectFragments(parentFragment)
            .mapNotNull { fragment -> (fragment as? HomeTabHost)?.takeIf { fragment.isResumed } }
            .firstOrNull()

    private fun displayError(message: String) {
        // runCatching swallows failures such as requireView() throwing once the view is gone. An
        // empty message only stops the refresh spinner.
        runCatching {
            binding.swipeRefreshLayout.isRefreshing = false
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun onAuthPlaceholderStateChanged(authRequired: Boolean) {
        binding.gradientButton.isVisible = authRequired
        binding.listHeader.root.isVisible = authRequired
        binding.listHeader.alertText.text = getString(2132019268)
        // The shimmer is hidden behind the auth placeholder and while disconnected.
        binding.swipeLayout.isVisible = !authRequired && viewModel.enabledState.value != false
    }

    private fun onEmptyStateChanged(emptyStateEnabled: Boolean) {
        binding.loadingView.root.isVisible = emptyStateEnabled
        // The title is applied again on every change, whether the empty view is being shown or
        // hidden.
        binding.loadingView.setUserName(viewModel.title)
    }

    private fun onScrollToTop(value: Boolean?) {
        isActiveTab = value == true
    }

    private fun onConnectedStateChanged(connected: Boolean) {
        // isInvisible keeps the footer's space in the layout while connected, and when
        // disconnected the footer shows its retry button.
        binding.listFooter.root.isInvisible = connected
        binding.recyclerView.isVisible = connected
        binding.swipeLayout.isVisible = connected
    }

    override fun onDestroyView() {
        // The shimmer is stopped before super.onDestroyView() releases the view and its binding.
        shimmerHelper.stop()

        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun observeViewModel(fragment: PaidChatCategoryFragment) {

            val swipeRefreshLayout = fragment.binding.swipeRefreshLayout
            swipeRefreshLayout.setOnRefreshListener {
                // Pull-to-refresh calls loadRooms() with its default arguments, unlike onResume,
                // which passes false.
                fragment.viewModel.loadRooms()
            }
            // This is a second observer on showProgress, alongside onAuthPlaceholderStateChanged
            // from onViewCreated.
            fragment.viewModel.showProgress.observe(
                fragment.viewLifecycleOwner,
                CallbackObserver(PaidChatCategoryCallback(fragment, 1), 1)
            )

            // Each built feed list hides the shimmer and goes into the list.
            fragment.viewModel.pagedRooms.observe(fragment.viewLifecycleOwner) { rooms ->
                PaidChatCategoryCallback(fragment, 2).invoke(Pair(true, rooms))
            }
        }

        @JvmStatic
        fun setupRoomList(fragment: PaidChatCategoryFragment, viewType: FeedCategoryViewType) {
            val imageLoader = fragment.imageLoader
            val delegate = SolriNoDelegate(
                viewType = viewType,
                imageLoader = imageLoader,
                bannerAutoScrollManger = fragment.bannerManager
            )
            val adapter = DelegateListAdapter(delegate)
            // Grid gives 2 columns and every other view type gives 1, and ItemSpanSizeLookup gets
            // the same count.
            val spanCount = if (viewType == FeedCategoryViewType.Grid) {
                2
            } else {
                1
            }

            // The room delegate's click handlers are registered under 0, and the action item
            // delegate below under 1.
            adapter.registerItem(
                ClickHandlers().apply {
                    // The media badge: sign in under "CHAT_TAB", then open the room (PaidChatCategoryBiCallback kind 1).
                    mediaClickHandler = object : kB.n {
                        override fun invoke(p1: Any?, p2: Any?): Any? = PaidChatCategoryBiCallback(fragment, 1).invoke(p1, p2)
                    }
                    // ClickHandlers' row callback (ItemClickListener hands it the tapped SolriNoModel); its type is the
                    // shrunk Function1 kB.k_2, so the callback is wrapped.
                    itemClickHandler = object : k_2 {
                        override fun invoke(p1: Any?): Any? = PaidChatCategoryCallback(fragment, 3).invoke(p1)
                    }
                },
                0
            )

            adapter.registerItem(ActionItemDelegate(PaidChatCategoryCallback(fragment, 0)), 1)

            fragment.binding.recyclerView.adapter = adapter

            // EdgeScrollListener calls PaidChatActionCallback kind 1, and the fragment's
            // ScrollDispatcher is added after it.
            fragment.binding.recyclerView.addOnScrollListener(
                EdgeScrollListener(0, PaidChatActionCallback(fragment, 1), 3)
            )
            fragment.binding.recyclerView.addOnScrollListener(fragment.scrollListener)

            fragment.binding.recyclerView.layoutManager = GridLayoutManager(
                fragment.requireContext(),
                spanCount
            ).apply {
                // The lookup gets the adapter so it can size each position against spanCount.
                spanSizeLookup = ItemSpanSizeLookup(adapter, spanCount, 1)
            }

            com.bumptech.glide.d_2.l(fragment.binding.recyclerView)

            fragment.binding.recyclerView.addItemDecoration(
                ItemSpacingDecoration(
                    ItemSpacing(fragment.requireContext(), 5)
                )
            )
        }
    }
}
