/*
 * Shows a paged, single-column list of quiz category items, with a view model built from the
 * navigation arguments category, subCategory and mediaType. onViewCreated binds the view model,
 * links it to the nearest Pageable ancestor, observes its LiveData and sets up the list with a
 * FeedAdapter, spacing, paging and an image-loading scroll listener. A refresh is requested on
 * view creation and on every resume, and the shimmer placeholder runs until loading stops or rooms
 * arrive. When scrolling stops, the list reports whether it is at the top, and that result sets or
 * clears the header action on a resumed Pageable parent.
 */
package io.garbebex.valtara.ui.home.community.category.quiz

import app.common.viewmodel.AppViewModel
import io.garbebex.valtara.R
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.BaseBindingFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import app.databinding3.QuizCategoryBinding
import app.ui.spacing.SpacingDecoration
import app.di17.FeedAdapter
import filters.QuizCategoryFilter
import app.items2.QuizCategoryHolder
import home.HomeAction
import home.Pageable
import app.images.ImageLoader
import io.common.ui.views.shimmer.ShimmerController
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pagination.PaginationScrollListener
import androidx.recyclerview.widget.LinearLayoutManager
import app.quizcategory.QuizCategoryFragmentArgs
import scrolling.ScrollToTop
import app.room.decoration.ItemSpacing
import app.banners.model.StateHolder
import app.support.utils.AppUtils
import app.markers2.LauncherActivityRef

class QuizCategoryFragment : BaseBindingFragment<QuizCategoryBinding>(R.layout.quiz_category), ScrollToTop {

    override fun createComponent(): AppViewModel = viewModel
    /**
     * Holds the latest value from scrollToTopEvent, written through onScrollToTop.
     */
    var shouldScrollToTop: Boolean = false

    internal val navArgs: QuizCategoryFragmentArgs by navArgs()

    /**
     * Each dependency is resolved from Koin on first access, not at construction.
     */
    private val stateHolder: StateHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }
    private val imageLoader: ImageLoader by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }
    private val appContext: Context by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }
    val footerBinder: Lazy<LauncherActivityRef> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }
    /**
     * navArgs is read only when the view model is first created, so the navigation arguments must
     * already be attached by then.
     */
    val viewModel: QuizCategoryViewModel by viewModel {
        parametersOf(navArgs.category, navArgs.subCategory, navArgs.mediaType)
    }

    /**
     * One controller is shared by every shimmer call in this fragment and is stopped in
     * onDestroyView.
     */
    private val shimmerHelper = ShimmerController()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Images are only loaded while the list is at rest
            if (newState == RecyclerView.SCROLL_STATE_IDLE) imageLoader.resume() else imageLoader.pause()
            // canScrollVertically(-1) is false only at the top, so the event carries true exactly
            // when the list rests at its first row.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) viewModel.homeActionButtonEvent.value = !recyclerView.canScrollVertically(-1)
        }
    }

    /**
     * The getter goes through binding on every read, so it is valid only while the view exists.
     */
    private val roomsShimmerContainer: ShimmerFrameLayout get() = binding.shimmerLayout.shimmerView

    override fun scrollToTop() {
        // If the layout manager is not a GridLayoutManager, the cast gives null and the list just
        // scrolls.
        val manager = binding.categoryList.layoutManager as? GridLayoutManager
        // Already at the top: reload instead of scrolling
        if (manager != null && manager.findFirstVisibleItemPosition() == 0) {
            viewModel.reloadRooms()
        } else {
            binding.categoryList.smoothScrollToPosition(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // The shimmer is shown only when refreshRooms reports that a refresh started.
        if (viewModel.refreshRooms())
            shimmerHelper.showWithAnim(roomsShimmerContainer)
    }

    override fun onDestroyView() {
        // The shimmer is stopped before the view is torn down.
        shimmerHelper.stop()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Clears a leftover pull-to-refresh spinner, so it is not still showing when the user
        // comes back.
        binding.swipeRefresh.isRefreshing = false
        viewModel.apply{
            // Only the Trending filter resets the feed provider when the fragment leaves the
            // foreground.
            if(selectedFilter.value == QuizCategoryFilter.Trending) {
                viewModel.feedProvider.reset()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@QuizCategoryFragment.viewModel
        }

        // Passes the last Pageable among the collected fragments, or null if there is none.
        viewModel.attachPageable(
            AppUtils.collectFragments(this, parentFragment)
                .mapNotNull { it as? Pageable }
                .lastOrNull()
        )

        shimmerHelper.showWithAnim(roomsShimmerContainer)

        // Null or non-string events become an empty string, which only stops the refresh spinner.
        viewModel.eventChannel.observe(viewLifecycleOwner) { displayError(it as? String ?: "") }

        viewModel.scrollToTopEvent.observe(viewLifecycleOwner, ::onScrollToTop)

        viewModel.homeActionButtonEvent.observe(viewLifecycleOwner, ::configureHomeActionButton)

        val feedAdapter = FeedAdapter(imageLoader, stateHolder)
        with(binding.categoryList) {
            adapter = feedAdapter.also {
                // Registers a QuizCategoryHolder under key 6, with this fragment as its host.
                it.holderCache[6] =
                        QuizCategoryHolder().apply {
                            fragment = this@QuizCategoryFragment
                        }
            }
            // A span count of 1 makes the grid a single column.
            layoutManager = GridLayoutManager(requireContext(), 1)
            addItemDecoration(
                    SpacingDecoration(
                            ItemSpacing(
                                    requireContext(),
                                    5
                            )
                    )
            )
            // The cast holds because GridLayoutManager extends LinearLayoutManager.
            addOnScrollListener(PaginationScrollListener(layoutManager as LinearLayoutManager) { viewModel.feedProvider.loadMore() })
            addOnScrollListener(scrollListener)
        }

        binding.swipeRefresh.setOnRefreshListener(
                QuizCategoryRefreshListener(this)
        )

        // A null loading value counts as not loading and stops the shimmer.
        viewModel.loadingState().observe(viewLifecycleOwner) { loading ->
            if (loading == true) shimmerHelper.showWithAnim(roomsShimmerContainer) else shimmerHelper.stop()
        }

        viewModel.roomList.observe(viewLifecycleOwner) { rooms ->
            shimmerHelper.stop()
            // Any arriving list ends the placeholder, including an empty one.
            feedAdapter.submitList(rooms)
        }

        // onResume also calls refreshRooms, so on first display both calls may run.
        if (viewModel.refreshRooms()) {
            shimmerHelper.showWithAnim(roomsShimmerContainer)
        }
    }

    private fun displayError(message: String) {
        // runCatching absorbs failures such as requireView throwing after the view is gone.
        runCatching {
            binding.swipeRefresh.isRefreshing = false
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun onScrollToTop(scrollToTop: Boolean) {
        shouldScrollToTop = scrollToTop
    }

    private fun configureHomeActionButton(isScrolledToTop: Boolean) {
        // Header changes come only from a resumed fragment, so a hidden list cannot set the
        // action.
        if (isResumed) {
            val action = if (!isScrolledToTop) {
                HomeAction(getString(2132017189)) { scrollToTop() }
            } else {
                null
            }
            // Only a resumed parent may show the action
            AppUtils.collectFragments(this, parentFragment)
                .mapNotNull { fragment -> (fragment as? Pageable)?.takeIf { fragment.isResumed } }
                .lastOrNull()
                ?.setHeaderState(action)
        }
    }
}
