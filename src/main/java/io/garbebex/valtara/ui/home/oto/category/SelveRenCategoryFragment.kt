/*
 * Shows one category's rooms in a swipe-to-refresh list whose rows come from the view model's
 * merged feed. onViewCreated starts the shimmer, wires the retry buttons and binds the view
 * model's error, invite, loading and visible states to the views. It then waits for the root's
 * first layout before building the adapter, layout manager and scroll listeners and observing the
 * merged list. Row call buttons go through LoginFlow and SelveRenAuthAction, and footer clicks
 * reload. Resume and pause are passed on to the view model.
 */
package io.garbebex.valtara.ui.home.oto.category

import app.delegate.DelegateListAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding2.BaseBindingFragment
import app.selveren.SelveRenCategoryFragmentArgs
import app.selveren.ScrollDispatcher
import app.selveren.ItemSpanSizeLookup
import tabs.TabReselectListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import app.selveren.CategoryCallback
import app.images.ImageLoader as Config
import app.databinding3.SwipeRefreshListBinding
import app.ui.spacing.SpacingDecoration as ItemSpacingDecoration
import app.room.decoration.ItemSpacing
import app.banner.FunctionHolder as CategoryFooterAdapter
import fragmentutils.collectFragments
import app.room.listener.ClickHandlers as CategoryHeaderAdapter
import calvonix.HomeTabHost
import io.garbebex.valtara.R
import app.login.LoginFlow
import io.valtara.domain.entity.room.RoomMediaType
import room.feed.SolriNoModel
import io.common.ui.views.shimmer.ShimmerController
import io.valtara.domain.entity.feed.FeedCategoryViewType
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.sheet.EdgeScrollListener
import app.banners.model.StateHolder as IProfile
import app.feed.adapter.SolriNoDelegate as PrivateCallRoomAdapter

class SelveRenCategoryFragment :
    BaseBindingFragment<SwipeRefreshListBinding>(R.layout.fragment_private_call_category),
    TabReselectListener,
    CategoryCallback {

    /**
     * Holds the navigation arguments: category, subCategory and the two flags build the view
     * model, and subCategory.viewType picks the list layout.
     */
    val categoryViewModel: SelveRenCategoryFragmentArgs by navArgs()

    private val config: Config by inject()

    private val profile: IProfile by inject()

    /** Built with the fragment: its sign-in launcher registers for activity results before the fragment starts. */
    private val loginFlow: LoginFlow = get { parametersOf(this) }

    val viewModel: SelveRenCategoryViewModel by viewModel {
        parametersOf(categoryViewModel.category, categoryViewModel.subCategory, categoryViewModel.isRequiredAuth, categoryViewModel.isRequiredLocation)
    }

    private val shimmerController = ShimmerController()
    /**
     * Mirrors the latest loadingState value through onScrollToTop.
     */
    var isActive: Boolean = false
    /**
     * Holds the payload passed to the last row click.
     */
    var pendingState: Any? = null

    private val scrollListener = ScrollDispatcher(this, 0)

    private fun bindObservers() {
        // Pull-to-refresh asks for a forced reload; the spinner is cleared by the next merged
        // list, by displayError or in onPause.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadRooms(true) }
        // Each built feed list goes into the room list (as PaidChatCategoryFragment's pagedRooms does).
        viewModel.merged.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            (binding.listView.adapter as? DelegateListAdapter)?.submitList(it as List<Any>)
        }
        // Any progress emission, whatever its value, ends the shimmer started in onViewCreated or
        // onResume.
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            shimmerController.stop()
        }
    }

    private fun displayError(message: String) {
        // runCatching drops exceptions, such as requireView throwing when the fragment has no
        // view; an empty message only stops the spinner.
        runCatching {
            binding.swipeRefresh.isRefreshing = false
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Driven by errorState: true shows the retry button and the empty view with the no-more-rooms
     * text.
     */
    private fun onAuthPlaceholderStateChanged(visible: Boolean) {
        binding.retryButton.visibility = if (visible) View.VISIBLE else View.GONE
        binding.emptyView.root.visibility = if (visible) View.VISIBLE else View.GONE
        binding.emptyView.alertText.text = getString(R.string.no_more_room_found)
        // A null visibleState counts as visible, so visible=false with visibleState null shows the
        // content frame.
        binding.contentFrame.visibility = if (!visible && viewModel.visibleState.value != false) View.VISIBLE else View.GONE
    }

    private fun onEmptyStateChanged(isEmpty: Boolean) {
        // Driven by inviteState; the subtitle is set on every change, shown or not.
        binding.headerView.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.headerView.setUserName(viewModel.subtitle)
    }

    private fun onScrollToTop(scrolledToTop: Boolean) {
        isActive = scrolledToTop
    }

    private fun onConnectedStateChanged(isConnected: Boolean) = binding.let {
        // Driven by visibleState: connected keeps the loading view's space (INVISIBLE) and shows
        // the list; disconnected shows the loading view and its retry button.
        it.loadingView.root.visibility = if (isConnected) View.INVISIBLE else View.VISIBLE
        it.listView.visibility = if (isConnected) View.VISIBLE else View.GONE
        it.contentFrame.visibility = if (!isConnected) View.GONE else View.VISIBLE
    }

    /**
     * Read through the binding on every call, so it needs a live view.
     */
    val shimmerLayout: ShimmerFrameLayout
        get() = binding.footerView.roomsShimmerContainer

    private fun setupRoomList(viewType: FeedCategoryViewType) {
        val roomAdapter = PrivateCallRoomAdapter(viewType, config, profile)
        val adapter = DelegateListAdapter(roomAdapter)
        val headerAdapter = CategoryHeaderAdapter()
        // A row's call button signs the user in (if needed) and calls the row's creator; row clicks are only recorded in pendingState.
        headerAdapter.mediaClickHandler = object : kB.n { override fun invoke(p1: Any?, p2: Any?): Any? { loginFlow.login("CALL_TAB", SelveRenAuthAction(p2 as RoomMediaType, this@SelveRenCategoryFragment, p1 as SolriNoModel)); return Unit } }
        headerAdapter.itemClickHandler = object : kB.k_2 { override fun invoke(p1: Any?): Any? { pendingState = p1; return Unit } }
        adapter.registerItem(headerAdapter, 0)
        // Footer clicks reload without forcing, the same as the loading view's retry button.
        val footerAdapter = CategoryFooterAdapter(object : callbacks.ValueCallback2 { override fun invoke(p1: Any?): Any? = viewModel.loadRooms(false) })
        adapter.registerItem(footerAdapter, 1)
        // Grid gets two columns and any other view type one, so a single span makes
        // GridLayoutManager act as a vertical list.
        val spanCount = if (viewType == FeedCategoryViewType.Grid) 2 else 1

        binding.listView.adapter = adapter
        // Added before scrollListener, so on each scroll event the load-more listener runs first.
        binding.listView.addOnScrollListener(EdgeScrollListener(0, { viewModel.loadMore() }, 3))
        binding.listView.addOnScrollListener(scrollListener)
        val manager = GridLayoutManager(requireContext(), spanCount)
        manager.spanSizeLookup = ItemSpanSizeLookup(adapter, spanCount, 0)
        binding.listView.layoutManager = manager
        com.bumptech.glide.d_2.l(binding.listView)
        binding.listView.addItemDecoration(ItemSpacingDecoration(ItemSpacing(requireContext(), 5)))
    }

    override fun onResume() {
        super.onResume()
        // true while the room list is still loading
        if (viewModel.onResumed()) {
            shimmerController.showWithAnim(shimmerLayout)
        }
        // Bottom padding is recomputed on every resume.
        onCompleted()
    }

    // Refreshes when the list is already at the top, otherwise scrolls back to it.
    override fun scrollToTop() {
        val layoutManager = binding.listView.layoutManager
        val linearLayoutManager = layoutManager as? LinearLayoutManager

        // GridLayoutManager extends LinearLayoutManager, so the cast succeeds once setupRoomList
        // has run; before that, a null manager gives 0.
        val firstPosition = linearLayoutManager?.let { it.findFirstVisibleItemPosition() } ?: 0
        // E.g. first visible position 0, or -1 for an empty list, refreshes; position 4 scrolls to
        // the top.
        if (firstPosition < 1) {
            viewModel.onTabReselected()
        } else {
            binding.listView.smoothScrollToPosition(0)
        }
    }

    override fun onCompleted() {
        // Bottom padding becomes the tab host's getTabIndex() value in pixels, or 0 without a
        // resumed host; e.g. index 2 gives 2 px, and the other three sides are kept.
        val padding = getTabHost()?.let { it.getTabIndex() } ?: 0
        val paddingLeft = binding.listView.paddingLeft
        val paddingTop = binding.listView.paddingTop
        val paddingRight = binding.listView.paddingRight
        val paddingBottom = padding
        binding.listView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    /** The resumed tab host, for the list's scroll listener (ScrollDispatcher kind 0). */
    val parentSelveRenFragment: HomeTabHost?
        get() = getTabHost()

    // The first resumed ancestor fragment that hosts the category tabs.
    fun getTabHost(): HomeTabHost? {
        val hosts = ArrayList<HomeTabHost>()
        for (fragment in collectFragments(parentFragment)) {
            val host = fragment as? HomeTabHost
            // A host must be resumed at call time; otherwise the permissionChecker and the
            // permission request in SelveRenAuthAction get null.
            if (host != null && fragment.isResumed) {
                hosts.add(host)
            }
        }
        return hosts.firstOrNull()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's data-binding expressions follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        shimmerController.showWithAnim(shimmerLayout)
        binding.loadingView.btnRetry.setOnClickListener { viewModel.loadRooms(false) }
        binding.retryButton.setOnClickListener { viewModel.loadMore() }
        // Captured once per view creation; it stays null if no tab host is resumed at that moment.
        viewModel.permissionChecker = getTabHost()?.getTabState()
        // Non-string events become an empty message, which only stops the refresh spinner.
        viewModel.eventChannel.observe(viewLifecycleOwner) { displayError(it as? String ?: "") }
        viewModel.errorState.observe(viewLifecycleOwner, ::onAuthPlaceholderStateChanged)
        viewModel.inviteState.observe(viewLifecycleOwner, ::onEmptyStateChanged)
        viewModel.loadingState.observe(viewLifecycleOwner, ::onScrollToTop)
        viewModel.visibleState.observe(viewLifecycleOwner, ::onConnectedStateChanged)
        // List setup waits for the root's first layout, and the merged and progress observers are
        // registered only after the adapter exists.
        binding.rootLayout.doOnLayout {
            setupRoomList(categoryViewModel.subCategory.viewType)
            bindObservers()
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears a spinner still running when the fragment pauses before data or an error arrives.
        binding.swipeRefresh.isRefreshing = false
        viewModel.onPaused()
    }

    override fun onDestroyView() {
        // Stops the shimmer before the base class destroys the view.
        shimmerController.stop()
        super.onDestroyView()
    }
}
