/*
 * A horizontal RecyclerView that lists quick gifts and diamond-nudge rows for a room, using
 * dependencies resolved from Koin. setUp must run first: it installs the DelegateListAdapter that
 * both the attach-time collector and refreshGift cast to, and without it both do nothing.
 * loadGifts fetches the assets, copies reward states onto them, can drop free assets, and hands
 * assets and nudges to the state holder. The collector started on attach submits every list that
 * stateFlow emits. Visibility drives isConnected, and detaching cancels the running coroutines.
 */
package io.garbebex.valtara.ui.gifts.quickgifts

import app.delegate.DelegateListAdapter
import app.liveroom.LiveRoomDependencies

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import callbacks.ValueCallback2

import app.ui.support2.DbUtil

import app.valtara.session.RoomConfigHolder as GiftDelegate
import giftitems.GiftItem
import nudgeitems.NudgeItem
import io.garbebex.network.response.Either
import io.garbebex.valtara.domain.entity.RoomDiamondsNudge

import io.garbebex.valtara.domain.entity.room_asset.AssetAcquireMode
import io.garbebex.valtara.domain.entity.room_asset.GiftSource
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.domain.mining.RewardGiftManager

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

import app.store.StoreItemAdapter as QuickGiftAdapterConfig
import animators.FadeItemAnimator as QuickGiftItemAnimator

import app.rooms.misc.DelegatingHolder as RetryDelegate

class QuickGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs), KoinComponent {

    /**
     * The dependencies are resolved once, on first use, from the container that getKoin returns.
     */
    private val viewModel: LiveRoomDependencies by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<LiveRoomDependencies>()
    }

    /**
     * These coroutines run on the main thread (Default + Main was Main alone: the right-hand
     * dispatcher replaces the left).
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Overriding getKoin makes get() resolve from DbUtil's container instead of the global Koin
     * context.
     */
    override fun getKoin(): Koin = DbUtil.koin()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scope.launch {
            // A collector starts on every attach; detaching cancels it, so reattaching doesn't
            // leave two running. Layout previews skip collection.
            if (!isInEditMode) {
                // The published items replace the list of the DelegateListAdapter that setUp set.
                viewModel.stateFlow.collect { items ->
                    (adapter as? DelegateListAdapter)?.submitList(items as List<Any>)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the scope's children, stopping collection and any load still running.
        scope.coroutineContext.cancelChildren()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Visibility callbacks also arrive for ancestors' changes; only this view's own change
        // counts.
        if (changedView == this) {
            if (!isInEditMode) {
                with(viewModel) {
                    isConnected = visibility == View.VISIBLE
                    val nudge = diamondsNudge
                    // isLoading flips to true once the view is visible, a nudge exists, and no
                    // load is flagged. loadGifts resets the flag and repeats this check after
                    // loading.
                    if (isConnected && nudge != null && !isLoading) {
                        isLoading = true
                    }
                }
            }
        }
    }

    fun setUp(
        assetBinder: RecyclerView.ItemDecoration,
        acquireRewardClickListener: (RoomAsset) -> Unit,
        retryLoadClickListener: (Unit) -> Unit
    ) {
        // Gift rows use view type 0, and the nudge/retry delegate registers under
        // config.secondaryViewType.
        val config = QuickGiftAdapterConfig(0)
        val giftAdapter = DelegateListAdapter(config).apply {
            this.registerItem(GiftDelegate().apply {
                this.config = object : ValueCallback2 { override fun invoke(p1: Any?): Any? = acquireRewardClickListener(p1 as RoomAsset) }
            }, 0)
            this.registerItem(RetryDelegate().apply {
                // The list's non-asset row is the diamonds nudge: its tap hands the nudge on (GUESS; the
                // listener the room passes, CylaRaActions kind 26, buys diamonds from that nudge).
                this.delegate = { row -> (retryLoadClickListener as (Any?) -> Unit)((row as? NudgeItem)?.nudge ?: Unit) }
            }, config.secondaryViewType)
        }
        // The layout manager scrolls horizontally, through DEFAULT_ORIENTATION, and is not
        // reversed.
        setAdapter(giftAdapter)
        setLayoutManager(
            LinearLayoutManager(
                context,
                DEFAULT_ORIENTATION,
                false
            )
        )

        setItemAnimator(QuickGiftItemAnimator(1))
        addItemDecoration(assetBinder)
    }

    fun refreshGift(gift: RoomAsset) {
        // The method returns silently if setUp has not installed a DelegateListAdapter.
        with (adapter as? DelegateListAdapter ?: return) {
            // Rows are matched by asset id, and only the first match counts. If no GiftItem
            // matches, the index is -1 and nothing happens.
            val index = currentList.indexOfFirst {
                when(it) {
                    is GiftItem -> it.asset.id == gift.id
                    else -> false
                }
            }

            if (index >= 0) {
                val assetItem = currentList.getOrNull(index) as? GiftItem
                assetItem?.apply {
                    // The asset inside the current row is mutated in place, and only that position
                    // is rebound. For example, a match at index 2 redraws row 2 without
                    // resubmitting the list.
                    this.asset.rewardAssetState = gift.rewardAssetState
                }
                notifyItemChanged(index)
            }
        }
    }

    fun loadGifts(
        rewardAssetProcessor: RewardGiftManager,
        roomId: String,
        roomAdminOrSelf: GiftSource,
        filter: Filter = Filter.Default
    ) {
        with(viewModel) {
            // When the user is not logged in, nothing loads and the list keeps its current items.
            if (authManager.isLoggedIn()) {
                scope.launch {
                    // The flag is reset so the check after loading can set it again.
                    isLoading = false
                    // Both async blocks start at once on Main, and the gifts result is awaited
                    // first.
                    val giftsDeferred = async { providers.load(true, roomId, roomAdminOrSelf) }
                    val diamondNudgesDeferred = async {
                        // Nothing in the app supplies pop-up diamond offers: the offer list is empty.
                        Either.success(emptyList<RoomDiamondsNudge>())
                    }

                    val assets = giftsDeferred.await()
                    val rewardVideoAssets =
                        rewardAssetProcessor.repository.rewardStates
                    for (asset in assets) {
                        // Reward states are looked up by asset id. Assets without an entry keep
                        // their own state, so with 4 assets and entries for 1 of them, only that
                        // one changes.
                        val rw = rewardVideoAssets[asset.id]
                        if (rw != null) {
                            asset.rewardAssetState = rw
                        }
                    }
                    // If no list is available the result is empty, and the stored nudge is the
                    // first offer, or null when there is none.
                    val diamondsNudge = diamondNudgesDeferred.await().getOrNull() ?: emptyList()
                    this@with.diamondsNudge = diamondsNudge.firstOrNull()
                    // EXCLUDE_FREE drops assets whose acquire mode is Free. For example, 5 assets
                    // with 2 free become 3 items, while the nudge list passes unchanged.
                    if (filter == Filter.EXCLUDE_FREE) {
                        val nonFreeAssets = assets.filter { it.acquireMode != AssetAcquireMode.Free }
                        stateHolder.setItems(nonFreeAssets, diamondsNudge)
                    } else {
                        stateHolder.setItems(assets, diamondsNudge)
                    }
                    // This is the same check onVisibilityChanged makes, now with the freshly
                    // loaded nudge.
                    if (isConnected && this@with.diamondsNudge != null && !isLoading) {
                        isLoading = true
                    }
                }
            }
        }
    }

    /** Which quick gifts loadGifts shows: all, or all but the free ones. */
    enum class Filter { Default, EXCLUDE_FREE }

    companion object {
        const val DEFAULT_ORIENTATION = RecyclerView.HORIZONTAL
    }
}
