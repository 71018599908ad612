/*
 * Hosts a ViewPager of live rooms through a LiveRoomPagerAdapter, which is built from a saved join
 * config when the view is recreated or from joinRoom. After that, viewModel.eventFlow keeps the
 * adapter's list up to date. Three flags set through RoomControlCallback combine in
 * updateInputEnabled to block swiping. When a host page is chosen, onHostFragmentSelected stores
 * the feed position, refreshes the pages two away and readies the page that is still current.
 * onStart and onStop report fullscreen changes to an attached RoomViewListener.
 */
package io.garbebex.valtara.ui.live

import app.common.viewmodel.AppViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ui.binding2.BaseBindingFragment
import app.databinding3.LottiePagerBinding
import feed.FeedStateController
import app.liveroom.navargs.RoomControlCallback
import app.dispatch3.RoomViewListener
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.valtara.domain.entity.room.join.RoomProviderConfig
import kotlin.math.abs
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.view.LiveRoomPagerAdapter
import swipe.SwipeTipController

class LiveFragment : BaseBindingFragment<LottiePagerBinding>(
    R.layout.fragment_live
), RoomControlCallback {

    override fun createComponent(): AppViewModel = viewModel

    /**
     * Stays null until a room list is loaded. Every method that reads it returns early or does
     * nothing while it is null.
     */
    private var pagerAdapter: LiveRoomPagerAdapter? = null
    /**
     * Saved under KEY_JOIN_CONFIG in onSaveInstanceState and cleared in setAudioMuted.
     */
    var joinConfig: RoomJoinConfig? = null
    var childBundle: Bundle? = null
    /**
     * If this or either of the next two flags is true, updateInputEnabled turns off swiping
     * between rooms.
     */
    private var isDetached = false
    private var isChildDisabled = false
    private var isFeedDisabled = false
    private var lifecycleListener: RoomViewListener? = null

    /**
     * Reports non-fullscreen, drops the adapter and config, then finishes the hosting activity.
     */
    override fun setAudioMuted(muted: Boolean) {
        lifecycleListener?.onFullscreenChanged(false)
        pagerAdapter = null
        joinConfig = null
        requireActivity().finish()
    }

    val viewModel: LiveViewModel by viewModel()
    val feedController: FeedStateController by inject()
    val swipeTipController: SwipeTipController by inject()

    /**
     * One instance is kept so that onDestroyView unregisters the same callback that onViewCreated
     * registered.
     */
    private val pageChangeCallback = LiveRoomPageCallback(this)

    override fun setVideoEnabled(enabled: Boolean) {
        isDetached = enabled
        updateInputEnabled()
    }

    /**
     * Swiping is allowed only when all three flags are false. For example, isChildDisabled true
     * with the other two false turns user input off.
     */
    fun updateInputEnabled() {
        binding.viewPager.isUserInputEnabled = !(isDetached || isChildDisabled || isFeedDisabled)
    }

    override fun setScreenShared(shared: Boolean) {
        isFeedDisabled = shared
        updateInputEnabled()
    }

    override fun setRecording(recording: Boolean) {
        isChildDisabled = recording
        updateInputEnabled()
    }

    override fun onCancel() {}

    fun refreshHostFragmentAt(position: Int) {
        // Any failure in the id or fragment lookup is swallowed. Only pages that are
        // LiveHostFragment get onReady.
        val provider = pagerAdapter ?: return
        runCatching {
            (provider.fragmentForItemId(provider.itemIdAt(position)) as? LiveHostFragment)?.onReady()
        }
    }

    fun getHostFragmentAt(position: Int): LiveHostFragment? {
        // Returns null when there is no adapter, when the lookup throws, or when the page is not a
        // LiveHostFragment.
        val provider = pagerAdapter ?: return null
        return runCatching {
            provider.fragmentForItemId(provider.itemIdAt(position))
        }.getOrNull() as? LiveHostFragment
    }

    /*==========================================================================
        LifeCycle & Observer
    ===========================================================================*/

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a context that implements RoomViewListener receives the fullscreen callbacks.
        if (context is RoomViewListener) lifecycleListener = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.apply {
            // Keeps one page on each side of the current page alive.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(pageChangeCallback)
        }

        binding.animationView.failureListener = { binding.animationView.visibility = View.GONE }

        viewModel.roomLiveData.observe(viewLifecycleOwner, ::showSwipeTip)

        viewModel.uiState.observe(viewLifecycleOwner, feedController::setFeedState)

        // The feed controller asks the view model for more rooms through this listener.
        // onDestroyView clears it.
        feedController.listener = viewModel::loadMore

        swipeTipController.action = viewModel::onFeedSwiped

        // On recreation, the pager is rebuilt from the saved config with a null provider config
        // and no pendingCallback. If the config is missing or cannot be read, the pager stays
        // without an adapter until joinRoom runs.
        savedInstanceState?.let { savedState ->
            savedState.runCatching { getParcelable<RoomJoinConfig>(KEY_JOIN_CONFIG) }
                .getOrNull()?.let { config ->
                    childBundle = savedState.getBundle(KEY_CHILD_BUNDLE)
                    val (rooms, startIndex) = viewModel.loadRooms(config, null)
                    pagerAdapter = LiveRoomPagerAdapter(this).apply {
                        pendingPosition = startIndex
                        pendingCallback = null
                    }.also { it.differ.submitList(rooms) }
                    binding.viewPager.adapter = pagerAdapter
                    observeRoomsFeed()
                }
        }
        // Applies the retained flags to the newly created pager.
        updateInputEnabled()
    }

    private fun showSwipeTip(show: Boolean) {
        binding.rootFrame.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        lifecycleListener?.onFullscreenChanged(false)
    }

    override fun onStop() {
        super.onStop()
        lifecycleListener?.onFullscreenChanged(true)
    }

    override fun onPictureInPictureModeChanged(isInPiP: Boolean) {
        super.onPictureInPictureModeChanged(isInPiP)
        // The view model is marked inactive while the screen is in picture-in-picture.
        viewModel.isActive = !isInPiP
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_JOIN_CONFIG, joinConfig)
        // This local Bundle is passed to the current page's liveBaseFragment.onRestoreState and
        // then saved. On recreation it is read back into the childBundle property.
        val childBundle = Bundle()
        val hostFragment = runCatching {
            pagerAdapter?.let { provider ->
                provider.fragmentForItemId(provider.itemIdAt(binding.viewPager.currentItem)) as? LiveHostFragment
            }
        }.getOrNull()
        hostFragment?.liveBaseFragment?.onRestoreState(childBundle)
        outState.putBundle(KEY_CHILD_BUNDLE, childBundle)
    }

    override fun onDestroyView() {
        // Observers are removed before super tears down the view lifecycle.
        viewModel.eventFlow.removeObservers(viewLifecycleOwner)
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        feedController.listener = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        lifecycleListener = null
    }

    /*==========================================================================
        Join / Navigation
    ===========================================================================*/

    fun joinRoom(joinConfig: RoomJoinConfig, config: RoomProviderConfig?) {
        // Runs in lifecycleScope, so the work is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            val activeRoomId = viewModel.getActiveRoom()?.id
            val targetRoomId = joinConfig.resolveRoomId()
            // The current pager is reused when an adapter exists and there is an active room whose
            // id matches the target or the target id is empty. For example, active id "a" and
            // target "a" only re-readies the current host.
            val isSameRoom = pagerAdapter != null &&
                    activeRoomId != null &&
                    (activeRoomId == targetRoomId || targetRoomId.isEmpty())

            if (isSameRoom) {
                getHostFragmentAt(binding.viewPager.currentItem)?.let { host ->
                    host.dispatchAction { host.onReady() }
                }
            } else {
                val (rooms, startIndex) = viewModel.loadRooms(joinConfig, config)
                pagerAdapter = LiveRoomPagerAdapter(this@LiveFragment).apply {
                    pendingPosition = startIndex
                    // The adapter calls back only for the start page, which routes into
                    // onHostFragmentSelected.
                    pendingCallback = { hostFragment: Fragment, position: Int ->
                        if (position == startIndex) onHostFragmentSelected(hostFragment, position)
                    }
                }.also { it.differ.submitList(rooms) }
                // Fades pages by their offset. A page at offset 0.5 gets alpha 0.5, and a page at
                // offset 1 gets alpha 0.
                binding.viewPager.setPageTransformer { page, position -> page.alpha = 1f - abs(position) }
                binding.viewPager.adapter = pagerAdapter
                // Jumps straight to the start room without a scroll animation.
                binding.viewPager.setCurrentItem(startIndex, false)
                observeRoomsFeed()
            }
        }
    }

    fun onHostFragmentSelected(hostFragment: Fragment, position: Int) {
        val host = hostFragment as? LiveHostFragment ?: return
        saveFeedPosition()
        // Refreshes the pages two away from the current one, so position 5 refreshes 3 and 7.
        // Failed lookups for these positions are ignored.
        refreshHostFragmentAt(position - 2)
        refreshHostFragmentAt(position + 2)

        host.dispatchAction {
            // The current item is checked again when the action runs, so a page the user has
            // already swiped past is not readied.
            if (binding.viewPager.currentItem == position) host.onReady()
        }
    }

    /*=========================================================================
        ValtaRa – live-room feed updates
    ==========================================================================*/

    fun observeRoomsFeed() {
        // runCatching swallows errors such as viewLifecycleOwner throwing when no view exists.
        runCatching {
            viewModel.eventFlow.observe(viewLifecycleOwner) { configs ->
                pagerAdapter?.differ?.submitList(configs)
            }
        }
    }

    fun saveFeedPosition() {
        // Falls back to -1 when there is no adapter, so the guard below skips the save.
        val itemCount = pagerAdapter?.itemCount ?: -1
        val position = binding.viewPager.currentItem
        if (itemCount > 0 && position >= 0) {
            // Stores the current position in swipeCount and the item count in tipDisplayCount.
            viewModel.feedRooms.also { holder ->
                holder.swipeCount = position
                holder.tipDisplayCount = itemCount
            }
        }
    }

    private companion object {
        /**
         * Bundle keys shared by onSaveInstanceState and the restore path in onViewCreated.
         */
        const val KEY_JOIN_CONFIG = "JOIN_CONFIG"
        const val KEY_CHILD_BUNDLE = "CHILD_BUNDLE"
    }
}
