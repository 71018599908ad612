/*
 * Shows a paged grid of audio rooms for the category and subcategory passed in the navigation
 * arguments, backed by AudioCategoryViewModel. The view model's live data drive the snackbar, the
 * scroll flag, the loading indicators and the adapter contents. The list's scroll listeners and
 * the refresh layout call back into the fragment to load more rooms or to reload them. The
 * NEW_AUDIO_ROOM_FEED remote flag chooses which shimmer container is shown and which paging
 * listener is attached. Header actions, the location permission requester and room joining go to
 * the last matching fragment found under the parent fragment.
 */
package io.garbebex.valtara.ui.home.community.category

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.banners.model.SourceHolder
import app.banners.model.StateHolder
import app.ui.binding2.BaseBindingFragment
import app.category.AudioCategoryAction
import app.category.AudioCategoryCallback
import app.category.AudioCategoryFragmentArgs
import app.quiz.results.ClickDispatcher
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.base.R as GmsR
import com.google.android.material.snackbar.Snackbar
import app.community.AudioCategoryFragmentHolder
import app.databinding3.CategoryListBindingBase
import app.ui.spacing.SpacingDecoration
import lambdas.DispatchLambda
import app.featureconfig.RemoteFeatureConfig
import app.di17.FeedAdapter
import paging.ErrorState
import paging.IdleState
import paging.LoadingState
import fragmentutils.collectFragments
import app.images.ImageLoader
import app.room.navigation.UrlLauncher
import io.garbebex.featureconfig.entity.GarbebexFeature
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.CylaRaAdsEvent
import io.common.ui.views.shimmer.ShimmerController
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.valtara.domain.provider.feed.FeedScope
import joining.JoinRoomListener
import launcher.LauncherProvider
import app.selveren.ScrollDispatcher
import app.core.bridge.CallbackObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import refresh.RefreshListener
import app.sheet.EdgeScrollListener
import pagination.PaginationScrollListener
import androidx.recyclerview.widget.LinearLayoutManager
import app.room.decoration.ItemSpacing
import tabs.ActionSpec
import tabs.Pageable
import tabs.ScrollToTop

class AudioCategoryFragment :
    BaseBindingFragment<CategoryListBindingBase>(R.layout.fragment_home_audio_category),
    ScrollToTop,
    JoinRoomListener {

    /**
     * Supplies the category and subcategory that build the view model and also the feed options
     * used when joining a room.
     */
    val navArgs: AudioCategoryFragmentArgs by navArgs()

    val cardPresenter: Lazy<StateHolder> = inject()
    val featureFlags: Lazy<RemoteFeatureConfig> = inject()
    val headerProvider: Lazy<ImageLoader> = inject()
    val analyticsTracker: Lazy<UrlLauncher> = inject()

    /**
     * Created lazily from the four navigation values in this order, so the fragment's arguments
     * must be set before the first access.
     */
    val viewModel: AudioCategoryViewModel by viewModel {
        parametersOf(navArgs.category, navArgs.subCategory, navArgs.requiredAuth, navArgs.requiredLocation)
    }

    /**
     * Holds only the latest Boolean from errorMessage, written by onScrollToTop.
     */
    var isScrollAllowed = false

    val shimmerHelper = ShimmerController()


    val scrollListener = ScrollDispatcher(this, 6)

    /**
     * When the list uses a GridLayoutManager and item 0 is already the first visible item, a
     * second tap forces a reload instead of scrolling. Any other layout manager just scrolls
     * smoothly to position 0.
     */
    override fun scrollToTop() {
        val layoutManager =
            binding.listView.layoutManager as? GridLayoutManager ?: return binding.listView.smoothScrollToPosition(
                0
            )
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            viewModel.reloadRooms(true)
        } else {
            binding.listView.smoothScrollToPosition(0)
        }
    }

    /**
     * Does nothing unless resumed. A tab that is not resumed gets the followedby action, and a
     * resumed, expanded tab gets the sign-in action. A resumed tab that is not expanded passes
     * null to setHeaderState. Only the last resumed Pageable is updated, and with none nothing
     * happens.
     */
    fun showSignInAction(expand: Boolean, isResumedTab: Boolean) {
        if (!isResumed) return
        val actionSpec = if (!isResumedTab) {
            ActionSpec(getString(R.string.followedby), AudioCategoryAction(this, 2))
        } else if (expand) {
            ActionSpec(getString(GmsR.string.common_signin_button_text), AudioCategoryAction(this, 3))
        } else null
        collectFragments(parentFragment)
            .filter { it is Pageable && it.isResumed }
            .filterIsInstance<Pageable>()
            .lastOrNull()
            ?.setHeaderState(actionSpec)
    }

    /**
     * Reads the same flag as onViewCreated, so the animated container is always the one that was
     * made visible.
     */
    fun getShimmerLayout(): ShimmerFrameLayout {
        return if (featureFlags.value.isEnabled(GarbebexFeature.NEW_AUDIO_ROOM_FEED)) binding.appBar.shimmer else binding.statusView.roomsShimmerContainer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        val viewModel = viewModel
        binding.categoryViewModel = viewModel

        val isEnabled = featureFlags.value.isEnabled(GarbebexFeature.NEW_AUDIO_ROOM_FEED)

        // Exactly one of the two shimmer containers is visible, depending on the flag.
        if (isEnabled) {
            binding.statusView.roomsShimmerContainer.isGone = true
            binding.appBar.shimmer.isVisible = true
        } else {
            binding.statusView.roomsShimmerContainer.isVisible = true
            binding.appBar.shimmer.isGone = true
        }


        // Unlike the header lookup, this one does not require the Pageable to be resumed. It
        // leaves locationClient null when no Pageable is found.
        viewModel.locationClient =
            collectFragments(parentFragment).filterIsInstance<Pageable>().lastOrNull()
                ?.getPermissionRequester()

        // Starts the placeholder before any observer is attached, so it shows until the first data
        // arrives.
        shimmerHelper.showWithAnim(getShimmerLayout())

        viewModel.events.observe(viewLifecycleOwner) { displayError(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { onScrollToTop(it) }

        viewModel.isFetchingMore.observe(viewLifecycleOwner, CallbackObserver(AudioCategoryCallback(this, 0), 24))

        viewModel.isLoading.observe(viewLifecycleOwner, CallbackObserver(AudioCategoryCallback(this, 2), 24))

        viewModel.roomsResult.observe(viewLifecycleOwner) { handleAdsEvent(it) }

        val adapter = FeedAdapter(headerProvider.value, cardPresenter.value).apply {
            // Registers two extra holders in the adapter's holderCache under keys 5 and 4. The
            // first is bound to this fragment and the second is wired to a fragment callback.
            holderCache.put(5, AudioCategoryFragmentHolder().apply {
                this.fragment = this@AudioCategoryFragment
            })
            holderCache.put(4, SourceHolder(AudioCategoryCallback(this@AudioCategoryFragment, 1)))
        }

        with(binding) {
            listView.adapter = adapter
            // A span count of 1 gives a single column. Keeping a GridLayoutManager matters twice:
            // scrollToTop depends on it, and the cast to LinearLayoutManager below works because
            // GridLayoutManager extends it.
            listView.layoutManager = GridLayoutManager(requireContext(), 1)
            listView.addItemDecoration(
                SpacingDecoration(
                    ItemSpacing(requireContext(), 5)
                )
            )
            // The new feed pages through PaginationScrollListener, and the older feed uses
            // EdgeScrollListener; both trigger an AudioCategoryAction.
            when (featureFlags.value.isEnabled(GarbebexFeature.NEW_AUDIO_ROOM_FEED)) {
                true -> {
                    listView.addOnScrollListener(PaginationScrollListener(listView.layoutManager as LinearLayoutManager) { AudioCategoryAction(this@AudioCategoryFragment, 4).invoke() })
                }
                else ->
                listView.addOnScrollListener(EdgeScrollListener(0, AudioCategoryAction(this@AudioCategoryFragment, 0), 3))
            }

            listView.addOnScrollListener(scrollListener)

            refreshLayout.setOnRefreshListener(RefreshListener(this@AudioCategoryFragment, 14))
            viewModel.progressLiveData.observe(
                viewLifecycleOwner,
                CallbackObserver(AudioCategoryCallback(this@AudioCategoryFragment, 3), 24)
            )
            // The dispatched lambda receives both the fragment and the adapter, so adapter updates
            // flow from combinedLiveData.
            viewModel.combinedLiveData.observe(
                viewLifecycleOwner,
                CallbackObserver(DispatchLambda(8, this@AudioCategoryFragment, adapter), 24)
            )
            (searchBar.alertImage.layoutParams as ConstraintLayout.LayoutParams).let {
                // Limits the alert image to 48% of its constrained width. The params are assigned
                // back so that the view picks up the change.
                it.matchConstraintPercentWidth = 0.48f
                searchBar.alertImage.layoutParams = it
            }

            tabBar.actionButton.setOnClickListener(ClickDispatcher(this@AudioCategoryFragment, 29))

        }
    }

    private fun displayError(message: String) {
        // Any exception is swallowed, for example requireView throwing once the view is gone. An
        // empty message only stops the refresh spinner and shows no snackbar.
        runCatching {
            binding.refreshLayout.isRefreshing = false
            if (message.isNotEmpty()) {
                Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    private fun onScrollToTop(scrolled: Boolean) {
        isScrollAllowed = scrolled
    }

    private fun handleAdsEvent(event: CylaRaAdsEvent) {
    }

    override fun onResume() {
        super.onResume()

        with(viewModel) {
            // The feed has not finished loading yet or was left in an idle or error state.
            val needsRefresh =
                provider.state.value == LoadingState || provider.state.value == IdleState || provider.state.value is ErrorState
            // Reloads when the provider holds 15 or fewer items, needs a refresh, or has an
            // expired cache. For example, 20 items in a settled state with a fresh cache cause no
            // reload, while 10 items always do.
            if (provider.items.size <= 15 || needsRefresh || provider.isCacheExpired()) {
                reloadRooms(true)
            }
            // True only when the category requires auth and the profile is not authorized.
            isFetchingMore.value = requiresAuth && !profile.isAuthorized()

            // The shimmer returns only for a loading, idle or error state, not for a small item
            // count or an expired cache alone.
            if (needsRefresh) {
                shimmerHelper.showWithAnim(getShimmerLayout())
            }
        }
    }

    override fun joinRoom(room: RoomShort) {
        // If no resumed LauncherProvider is found, the join is silently dropped.
        val launcher =
            collectFragments(parentFragment).filter { it is LauncherProvider && it.isResumed }
                .filterIsInstance<LauncherProvider>()
                .lastOrNull() ?: return

        // The category name serves both as the join source and inside FeedOptions, alongside the
        // subcategory.
        launcher.joinRoom(
            room,
            navArgs.category.name,
            RoomProviderConfig(
                RoomMediaType.Audio,
                FeedOptions(navArgs.category.name, navArgs.subCategory.name),
                FeedScope.Feed
            ),
            JoinRoomExtra.Nothing
        )
    }

    override fun onPause() {
        super.onPause()
        // Clears the spinner so a pending refresh does not appear stuck when the fragment comes
        // back. The view model is paused after that.
        binding.refreshLayout.isRefreshing = false

        viewModel.pause()
    }

    override fun onDestroyView() {
        // Stops the shimmer animation before the superclass tears the view down.
        shimmerHelper.stop()
        super.onDestroyView()
    }

}
