package io.garbebex.valtara.ui.home.oto.category

import adapter.SectionedAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import app.selveren.SelveRenCategoryFragmentArgs
import category.CylaZaListener
import category.RoomSpanSizeLookup
import category.TabReselectListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import common.BottomInsetListener
import config.Config
import databinding.FragmentFeedCategoryListBinding
import decoration.ItemSpacingDecoration
import dimens.SpacingProvider
import footer.CategoryFooterAdapter
import fragments.findFragments
import header.CategoryHeaderAdapter
import host.PrivateCallTabHost
import io.garbebex.valtara.R
import io.common.ui.views.shimmer.ShimmerController
import io.valtara.domain.entity.feed.FeedCategoryViewType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import paging.LoadMoreScrollListener
import profile.IProfile
import rooms.PrivateCallRoomAdapter

/**
 * Lists private call rooms for the category passed in the navigation args. It reacts to tab
 * reselection and pads the list for the host's bottom inset.
 */
class SelveRenCategoryFragment :
    BaseFragment<FragmentFeedCategoryListBinding>(R.layout.fragment_feed_category_list),
    TabReselectListener,
    BottomInsetListener {

    val categoryViewModel: SelveRenCategoryFragmentArgs by navArgs()

    private val config: Config by inject()

    private val profile: IProfile by inject()

    val viewModel: SelveRenCategoryViewModel by viewModel { parametersOf(categoryViewModel.category) }

    private val shimmerController = ShimmerController()
    var isActive: Boolean = false
    var pendingState: Any? = null

    /**
     * Shared with setupRoomList, which may run after onViewCreated returns, so it is created once
     * per fragment.
     */
    private val scrollListener = CylaZaListener(this, 0)

    private fun bindObservers() {
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.reloadRooms(true) }
        viewModel.rooms.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        viewModel.nextPageState.observe(viewLifecycleOwner) {
            shimmerController.stop()
        }
    }

    private fun displayError(message: String) {
        // requireView and binding throw once the view is gone; runCatching drops the message
        // instead of crashing.
        runCatching {
            binding.swipeRefreshLayout.isRefreshing = false
            // An empty message only stops the refresh spinner.
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun onAuthPlaceholderStateChanged(visible: Boolean) {
        binding.authRequiredButton.visibility = if (visible) View.VISIBLE else View.GONE
        binding.authPlaceholder.root.visibility = if (visible) View.VISIBLE else View.GONE
        binding.authPlaceholder.message = getString(R.string.no_more_room_found)
        // A connected value of null, not yet reported, counts as connected, so the shimmer still
        // shows.
        binding.shimmer.visibility = if (!visible && viewModel.connected.value != false) View.VISIBLE else View.GONE
    }

    private fun onEmptyStateChanged(isEmpty: Boolean) {
        binding.emptyState.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.emptyState.message = viewModel.emptyMessage
    }

    private fun onScrollToTop(scrolledToTop: Boolean) {
        isActive = scrolledToTop
    }

    private fun onConnectedStateChanged(isConnected: Boolean) = binding.let {
        // INVISIBLE keeps the error view's layout space while connected.
        it.connectionError.root.visibility = if (isConnected) View.INVISIBLE else View.VISIBLE
        it.roomSelveRenList.visibility = if (isConnected) View.VISIBLE else View.GONE
        it.shimmer.visibility = if (!isConnected) View.GONE else View.VISIBLE
    }

    val shimmerLayout: ShimmerFrameLayout
        get() = binding.roomsShimmer.roomsShimmerContainer

    private fun setupRoomList(viewType: FeedCategoryViewType) {
        val roomAdapter = PrivateCallRoomAdapter(viewType, config, profile)
        val adapter = SectionedAdapter(roomAdapter)
        val headerAdapter = CategoryHeaderAdapter()
        // Header clicks are only recorded in pendingState here.
        headerAdapter.onActionClick = { pendingState = it }
        headerAdapter.onItemClick = { pendingState = it }
        adapter.addAdapter(headerAdapter, 0)
        val footerAdapter = CategoryFooterAdapter { viewModel.reloadRooms(false) }
        adapter.addAdapter(footerAdapter, 1)
        // Grid lays rooms out two per row; every other view type uses a single column.
        val spanCount = if (viewType == FeedCategoryViewType.Grid) 2 else 1

        binding.roomSelveRenList.adapter = adapter
        binding.roomSelveRenList.k(LoadMoreScrollListener(0, { viewModel.loadMore() }, 3))
        binding.roomSelveRenList.k(scrollListener)
        val manager = GridLayoutManager(requireContext(), spanCount)
        // The lookup gets the same span count as the manager so span sizes stay within the row.
        manager.spanSizeLookup = RoomSpanSizeLookup(adapter, spanCount, 0)
        binding.roomSelveRenList.layoutManager = manager
        com.bumptech.glide.d_2.l(binding.roomSelveRenList)
        binding.roomSelveRenList.i(ItemSpacingDecoration(SpacingProvider(requireContext(), 5)))
    }

    override fun onResume() {
        super.onResume()
        // true while the room list is still loading
        if (viewModel.onResumed()) {
            shimmerController.showWithAnim(shimmerLayout)
        }
        // Reapplies the bottom inset on every resume. getTabHost only finds resumed hosts, so a
        // host missed earlier can be picked up now.
        onCompleted()
    }

    // Refreshes when the list is already at the top, otherwise scrolls back to it.
    override fun scrollToTop() {
        val layoutManager = binding.roomSelveRenList.layoutManager
        // GridLayoutManager extends LinearLayoutManager, so this cast succeeds for the manager set
        // in setupRoomList.
        val linearLayoutManager = layoutManager as? LinearLayoutManager

        // With no layout manager the position falls back to 0, so a reselect triggers a reload.
        val firstPosition = linearLayoutManager?.let { it.R0() } ?: 0
        if (firstPosition < 1) {
            viewModel.onTabReselected()
        } else {
            binding.roomSelveRenList.p0(0)
        }
    }

    override fun onCompleted() {
        // With no resumed tab host the bottom padding is 0; the other three sides are kept.
        val padding = getTabHost()?.let { it.bottomInset() } ?: 0
        val paddingLeft = binding.roomSelveRenList.paddingLeft
        val paddingTop = binding.roomSelveRenList.paddingTop
        val paddingRight = binding.roomSelveRenList.paddingRight
        val paddingBottom = padding
        binding.roomSelveRenList.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    // The first resumed ancestor fragment that hosts the category tabs.
    fun getTabHost(): PrivateCallTabHost? {
        val hosts = ArrayList<PrivateCallTabHost>()
        for (fragment in findFragments(parentFragment)) {
            val host = fragment as? PrivateCallTabHost
            if (host != null && fragment.isResumed) {
                hosts.add(host)
            }
        }
        return hosts.firstOrNull()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        shimmerController.showWithAnim(shimmerLayout)
        binding.connectionError.retryButton.setOnClickListener { viewModel.reloadRooms(false) }
        binding.authRequiredButton.setOnClickListener { viewModel.loadMore() }
        // Captured once here, and null if no tab host is resumed at this point.
        viewModel.permissionRequester = getTabHost()?.permissionRequester()
        viewModel.errorEvent.observe(viewLifecycleOwner, ::displayError)
        viewModel.authPlaceholderVisible.observe(viewLifecycleOwner, ::onAuthPlaceholderStateChanged)
        viewModel.emptyState.observe(viewLifecycleOwner, ::onEmptyStateChanged)
        viewModel.scrollToTopState.observe(viewLifecycleOwner, ::onScrollToTop)
        viewModel.connected.observe(viewLifecycleOwner, ::onConnectedStateChanged)
        // Observers are bound after the adapter is attached, so rooms and nextPageState updates
        // always find the list set up.
        binding.roomsContainer.doOnLayout {
            setupRoomList(categoryViewModel.layoutConfig.viewType)
            bindObservers()
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the spinner so it is not left running while paused.
        binding.swipeRefreshLayout.isRefreshing = false
        viewModel.onPaused()
    }

    override fun onDestroyView() {
        // The shimmer layout belongs to the binding, so it is stopped before the view is torn
        // down.
        shimmerController.stop()
        super.onDestroyView()
    }
}
