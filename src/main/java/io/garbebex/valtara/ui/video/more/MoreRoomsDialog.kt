/*
 * Shows a full-screen dialog whose container slides in from the side through a RightSheetBehavior
 * and lists rooms in a two-column grid that pages in more as the user scrolls near the end.
 * onCreate inflates the layout, takes the behavior from the container's CoordinatorLayout params,
 * wires the refresh triggers and the grid, then attaches observers, which start collecting the
 * view model's feed and force a first load. onStart registers the sheet callback and expands the
 * sheet shortly after. A back press while expanded hides the sheet, hiding dismisses the dialog,
 * and picking a room also dismisses it.
 */
package io.garbebex.valtara.ui.video.more

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import binders.RoomBinder
import app.databinding3.MoreVideosBinding
import app.selection.SpacingItemDecoration
import extensions.setStatusBarTransparent
import app.images.ImageLoader
import io.garbebex.valtara.R
import io.garbebex.valtara.core.RightSheetBehavior
import io.common.ui.views.shimmer.ShimmerController
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.valtara.domain.provider.feed.FeedScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import app.rooms.adapter.RoomListAdapter
import rooms.RoomSelectionListener
import app.sheet.EdgeScrollListener
import app.banners.model.StateHolder

internal class MoreRoomsDialog(
    context: Context, private val feedOptions: FeedOptions
) : AppCompatDialog(context, R.style.AppTheme_FullScreenBottomSheetDialog), KoinComponent,
    RoomSelectionListener {

    internal lateinit var binding: MoreVideosBinding

    /**
     * Assigned in onCreate and null before that, so every other use goes through a safe call.
     */
    internal var sheetBehavior: RightSheetBehavior<*>? = null

    private val imageLoader by inject<ImageLoader>()

    private val stateHolder by inject<StateHolder>()

    internal val shimmerAdapter = ShimmerController()

    var onRoomSelectedListener: ((RoomShort, RoomProviderConfig) -> Unit)? = null

    /**
     * Copied into the view model once in onCreate, so it must be set before the dialog is shown;
     * later changes never reach the view model.
     */
    var source: String? = null

    private val viewModel by inject<MoreRoomsViewModel> { parametersOf(feedOptions) }

    /**
     * Main-thread scope in which the view model runs its collectors and loads; stop() cancels the
     * view model's own scope, not this one.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    init {
        // Window features must be requested before content is set, so this runs at construction
        // rather than in onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window?.setStatusBarTransparent(false)
    }

    override fun onBackPressed() {
        if (isShowing) {
            // When expanded, back only moves the sheet to hidden, and sheetCallback turns that
            // into dismiss(); this works only between onStart and onStop, while the callback is
            // registered.
            sheetBehavior?.let { behavior ->
                if (behavior.state == RightSheetBehavior.STATE_EXPANDED) {
                    behavior.state = RightSheetBehavior.STATE_HIDDEN
                    return
                }
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.more_videos,
                null,
                false
            )
        // Both casts throw, so the layout must place container directly in a CoordinatorLayout
        // with a RightSheetBehavior attached.
        val layoutParams = binding.container.layoutParams as? CoordinatorLayout.LayoutParams
            ?: throw IllegalArgumentException(
                "The view is not a child of " +
                        "CoordinatorLayout"
            )
        sheetBehavior = layoutParams.behavior as? RightSheetBehavior<*>
            ?: throw IllegalArgumentException("The view is not associated with RightSheetBehavior")

        setContentView(binding.root)
        viewModel.source = source

        binding.footerView.setOnClickListener {
            refresh()
        }
        binding.swipeRefresh.setOnRefreshListener {
            refresh()
        }
        setOnDismissListener {
            // Detaching the adapter drops the RoomBinder, which holds this dialog as its listener.
            binding.recyclerView.adapter = null
            onRoomSelectedListener = null
        }

        binding.recyclerView.let { recyclerView ->
            recyclerView.adapter = RoomListAdapter(
                imageLoader,
                stateHolder
            ).apply {
                // The binder stored under key 2 sends taps back to onRoomSelected.
                binders[2] = RoomBinder().apply {
                    listener = this@MoreRoomsDialog
                }
            }
            // Span count matches the spanCount given to SpacingItemDecoration so the spacing lines
            // up with the columns.
            recyclerView.layoutManager = GridLayoutManager(context, 2)
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    spanCount = 2,
                    spacing = context.resources.getDimensionPixelOffset(R.dimen.room_card_margin),
                    mode = 0
                )
            )
            // Reaching the end triggers onScrolledToEnd, which requests the next page without a
            // reset.
            recyclerView.addOnScrollListener(
                EdgeScrollListener(0, { onScrolledToEnd() }, 3)
            )
        }

        // Lifts the swipe layout's first child; getChildAt may return null, and any failure here
        // is swallowed.
        runCatching {
            binding.swipeRefresh.getChildAt(0)
                ?.elevation = 100f
        }

        // Makes the binding's LiveData follow this dialog's lifecycle.
        binding.lifecycleOwner = this
        binding.mViewModel = viewModel
        binding.setQuery(context.getString(R.string.search_hint_people))

        attachObservers()
    }

    private fun attachObservers() {
        viewModel.errors.observe(this, ::displayError)
        viewModel.isLoading.observe(this) { app.rooms.RoomsUiCallback(this, 0).invoke(it) }
        viewModel.rooms.observe(this) { app.rooms.RoomsUiCallback(this, 1).invoke(it) }
        // Collectors are launched first, then a forced load requests the feed from the start.
        viewModel.collectRooms(scope)
        viewModel.loadMoreRooms(scope, true)
    }

    /**
     * The view model posts an empty message for every ErrorState, so a failure only stops the
     * refresh spinner and shows no toast.
     */
    private fun displayError(message: String) {
        runCatching {
            binding.swipeRefresh.isRefreshing = false
            if (message.isNotEmpty()) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Cancels the view model's scope, which roomsAdapter was built with.
     */
    override fun onDetachedFromWindow() {
        viewModel.stop()
        super.onDetachedFromWindow()
    }

    private fun onScrolledToEnd() {
        viewModel.loadMoreRooms(scope)
    }

    /**
     * forceLoad true makes the view model call feedProvider.load(emptyList(), true) instead of
     * loadMore.
     */
    internal fun refresh() {
        viewModel.loadMoreRooms(scope, true)
    }

    override fun onRoomSelected(room: RoomShort) {
        dismiss()
        // The selected room goes out with a config of video media type, this dialog's feedOptions
        // and the MoreRooms scope.
        onRoomSelectedListener?.invoke(room, RoomProviderConfig(RoomMediaType.Video, feedOptions, FeedScope.MoreRooms))
    }

    override fun onStart() {
        super.onStart()
        // The contains check keeps a repeated onStart from registering the callback twice.
        sheetBehavior?.let { behavior ->
            if (behavior.callbacks.contains(sheetCallback).not()) {
                behavior.callbacks.add(sheetCallback)
            }
        }

        // Expands after 100 ms, and only if the dialog is still showing by then.
        binding.root.postDelayed({
            if (isShowing) {
                sheetBehavior?.state = RightSheetBehavior.STATE_EXPANDED
            }
        }, 100)
    }

    override fun onStop() {
        super.onStop()
        // Once unregistered, a hidden state no longer dismisses the dialog.
        sheetBehavior?.callbacks?.remove(sheetCallback)
    }

    private val sheetCallback = object : RightSheetBehavior.SheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // Every other state is ignored.
                RightSheetBehavior.STATE_HIDDEN -> dismiss()
            }
        }
    }
}
