/*
 * Shows a two-column grid of live rooms for one category and subcategory, driven by a
 * LiveCategoryViewModel built from the navigation args. onViewCreated sets up the adapter, layout,
 * scroll and refresh listeners, and observers of view model data; any feed state other than
 * loading ends the shimmer and the refresh spinner. onResume reloads when the feed is short, stale
 * or not loaded, and onPause turns an unfinished load back to idle so the next resume reloads it.
 * Room clicks and header actions go to the first resumed parent fragment that is a
 * LauncherProvider or a Pageable.
 */
package io.garbebex.valtara.ui.home.live.category

import app.common.viewmodel.AppViewModel
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.banners.model.SourceHolder
import app.login.LoginFlow
import app.room.navigation.UrlLauncher
import banner.BannerModel
import callbacks.ValueCallback2
import org.koin.android.ext.android.get
import app.banners.model.StateHolder
import valtara.category.LiveCategoryFragmentArgs
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.base.R
import com.google.android.material.snackbar.Snackbar
import app.databinding3.LiveCategoryBinding
import app.ui.spacing.SpacingDecoration
import app.ui.binding2.BaseBindingFragment
import grid.GridSpanSizeLookup
import binders.RoomBinder
import app.images.ImageLoader
import io.garbebex.valtara.domain.CylaRaAdsEvent
import io.common.ui.views.shimmer.ShimmerController
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.valtara.domain.provider.feed.FeedScope
import launcher.LauncherProvider
import app.selveren.ScrollDispatcher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pageable.Pageable
import pageable.PageableAction
import pageable.RoomClickListener
import app.sheet.EdgeScrollListener
import app.rooms.adapter.RoomListAdapter
import scroll.ScrollToTopListener
import app.room.decoration.ItemSpacing
import androidx.lifecycle.asLiveData
import paging.ErrorState
import paging.IdleState
import paging.LoadingState
import app.support.utils.AppUtils

class LiveCategoryFragment : BaseBindingFragment<LiveCategoryBinding>(2131558687),
    RoomClickListener,
    ScrollToTopListener {

    override fun createComponent(): AppViewModel = viewModel

    private val args by navArgs<LiveCategoryFragmentArgs>()
    private val feedAdapterSource: ImageLoader by inject()
    private val adsSource: StateHolder by inject()
    private val urlLauncher: UrlLauncher by inject()
    /**
     * Resolved eagerly when the fragment is created, with the fragment passed as a parameter,
     * unlike the lazily injected fields above.
     */
    private val loginFlow: LoginFlow = get { parametersOf(this) }
    /**
     * The four parameters keep this order: category, subCategory, requiredAuth, requiredLocation.
     */
    @get:JvmName("getViewModel") internal val viewModel: LiveCategoryViewModel by viewModel {
        parametersOf(args.category, args.subCategory, args.requiredAuth, args.requiredLocation)
    }
    /**
     * Reads the binding on every access, so it is only usable while the view exists.
     */
    private val shimmerLayout: ShimmerFrameLayout
        get() = binding.emptyState.roomsShimmerContainer
    private val shimmerHelper = ShimmerController()
    /**
     * Set only by onScrollToTop, from refreshLiveData.
     */
    internal var atTop: Boolean = false

    private val scrollListener = ScrollDispatcher(this, 9)

    override fun onRoomClicked(room: RoomShort) {
        // If no resumed LauncherProvider is found among the collected fragments, the click does
        // nothing.
        val launcherProvider = AppUtils.collectFragments(this, parentFragment)
            .mapNotNull { fragment -> (fragment as? LauncherProvider)?.takeIf { fragment.isResumed } }
            .firstOrNull() ?: return
        val reason = args.category.name
        // The media type is always Video, and the category name serves both as the join reason and
        // in the feed options.
        val mediaType = RoomMediaType.Video
        val feedOptions = FeedOptions(args.category.name, args.subCategory.name)
        val providerConfig = RoomProviderConfig(mediaType, feedOptions, FeedScope.Feed)
        // A null battleId becomes empty, giving Nothing; a room with battleId "b1" gives
        // Battle("b1", room.id).
        val battleId = room.battleId.orEmpty()
        val joinRoomExtra: JoinRoomExtra = if (battleId.isNotEmpty()) {
            JoinRoomExtra.Battle(battleId, room.id)
        } else {
            JoinRoomExtra.Nothing
        }
        launcherProvider.joinRoom(room, reason, providerConfig, joinRoomExtra)
    }

    override fun scrollToTop() {
        val manager = binding.recyclerView.layoutManager as? GridLayoutManager
        // Refreshes when the first visible position is 0. Any other value, or a layout manager that is not a grid,
        // scrolls back to position 0 instead.
        if (manager != null && manager.findFirstVisibleItemPosition() == 0) {
            viewModel.reloadRooms(true)
        } else {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    // Shows the action of the first resumed parent page, or clears it
    fun updatePageAction(showSignIn: Boolean, isAvailable: Boolean) {
        // Nothing changes while the fragment is not resumed.
        if (!isResumed) return
        // Unavailability wins: with showSignIn true and isAvailable false, the first action is
        // shown, not sign-in. After login, rooms reload no matter what the callback receives.
        val action = if (!isAvailable) {
            PageableAction(getString(2132017189)) { viewModel.onPageActionClicked() }
        } else if (showSignIn) {
            PageableAction(getString(R.string.common_signin_button_text)) { loginFlow.login("LIVE_TAB") { _, _ -> viewModel.reloadRooms(true) } }
        } else {
            null
        }
        // With no resumed Pageable, the chosen action is dropped.
        val pageable = AppUtils.collectFragments(this, parentFragment)
            .mapNotNull { fragment -> (fragment as? Pageable)?.takeIf { fragment.isResumed } }
            .firstOrNull()
        pageable?.setHeaderState(action)
    }

    override fun onDestroyView() {
        shimmerHelper.stop()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The shimmer is wanted for the loading, error and idle states.
        val shouldDisplayShimmer = viewModel.feedProvider.state.value == LoadingState ||
                viewModel.feedProvider.state.value is ErrorState || viewModel.feedProvider.state.value == IdleState
        val dispatcher = viewModel.feedProvider
        // For example, 20 items in a non-shimmer state with a fresh cache means no reload; 15
        // items always reload.
        if (dispatcher.items.size <= 15 ||
            shouldDisplayShimmer || dispatcher.isCacheExpired()
        ) { viewModel.reloadRooms(true) }
        // The flag is true only when the view model requires a profile and the user is not
        // authorized.
        viewModel.showPermissionDialog.value = if (viewModel.requiresProfile) {
            !viewModel.profileRepository.isAuthorized()
        } else {
            false
        }
        if (shouldDisplayShimmer) {
            shimmerHelper.showWithAnim(shimmerLayout)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.swipeRefresh.isRefreshing = false
        val dispatcher = viewModel.feedProvider
        // Resetting an unfinished load to idle makes the next onResume both reload and show the
        // shimmer.
        if (viewModel.feedProvider.state.value == LoadingState) {
            dispatcher.setIdleState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.category = viewModel
        binding.emptyState.roomsShimmerContainer.isVisible = true
        binding.toolbar.shimmer.isGone = true

        // Unlike the other lookups, this takes the first Pageable whether or not it is resumed;
        // the helper is null when none exists.
        viewModel.permissionHelper = AppUtils.collectFragments(this, parentFragment)
            .filterIsInstance<Pageable>()
            .firstOrNull()?.getPermissionRequester()
        shimmerHelper.showWithAnim(shimmerLayout)

        // Non-string events become an empty message, which only stops the refresh spinner.
        viewModel.eventFlow.observe(viewLifecycleOwner) { displayError(it as? String ?: "") }
        viewModel.refreshLiveData.observe(viewLifecycleOwner, ::onScrollToTop)
        viewModel.showPermissionDialog.observe(viewLifecycleOwner) { showSignIn ->
            updatePageAction(showSignIn, true)
        }
        viewModel.filterLiveData.observe(viewLifecycleOwner) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
        viewModel.adsEvents.observe(viewLifecycleOwner, ::handleAdsEvent)
        val adapter: RoomListAdapter = RoomListAdapter(feedAdapterSource, adsSource)
        // Room clicks reach onRoomClicked through the holder under key 2; banner clicks go to the
        // banner's action (the url launcher, as the audio tab does).
        adapter.binders[2] = RoomBinder().apply { listener = this@LiveCategoryFragment }
        // Banner clicks assume the item is a BannerModel and launch its ctaAction with this
        // fragment's context.
        adapter.binders[4] = SourceHolder(object : ValueCallback2 {
            override fun invoke(p1: Any?): Any? = urlLauncher.launch(requireContext(), (p1 as BannerModel).ctaAction)
        })
        binding.recyclerView.adapter = adapter
        // Span sizes come from the adapter, so items can take a different width than one column.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = GridSpanSizeLookup(adapter)
        }
        binding.recyclerView.addItemDecoration(SpacingDecoration(ItemSpacing(requireContext(), 5)))
        // Reaching the list's edge asks the feed provider for the next page.
        binding.recyclerView.addOnScrollListener(EdgeScrollListener(0, { viewModel.feedProvider.loadMore() }, 3))
        binding.recyclerView.addOnScrollListener(scrollListener)
        // Swipe refresh reloads with false, while every other reload here passes true.
        binding.swipeRefresh.setOnRefreshListener { viewModel.reloadRooms(false) }
        viewModel.feedProvider.state.asLiveData().observe(viewLifecycleOwner) { state ->
            if (state != LoadingState) {
                binding.swipeRefresh.isRefreshing = false
                shimmerHelper.stop()
            }
        }

        viewModel.rooms.observe(viewLifecycleOwner) { items ->
            if (binding.swipeRefresh.isRefreshing) {
                adapter.submitListAndRun(items.toMutableList()) {}
            } else {
                adapter.submitList(items.toMutableList())
            }
        }
        // The chip's action button forces a reload.
        binding.chipView.actionButton.setOnClickListener { viewModel.reloadRooms(true) }
    }

    private fun displayError(message: String) {
        // Any exception thrown while stopping the spinner or showing the snackbar is swallowed.
        runCatching {
            binding.swipeRefresh.isRefreshing = false
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun onScrollToTop(isAtTop: Boolean) {
        atTop = isAtTop
    }

    private fun handleAdsEvent(event: CylaRaAdsEvent) {
    }
}
