/*
 * A self-inflating reward nudge that reads its state from an injected view model. It is shown only
 * when the host allows it and the reward, speaker and loading states all agree. While attached,
 * its main-thread scope collects the reward and speaker flows to recompute visibility and loops
 * the container animation. Detaching cancels that work and clears the reward. Tapping the
 * container picks one of three callbacks based on reward progress.
 */
package io.garbebex.valtara.ui.nudge.gari

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding3.ListItemBinding2
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomReward
import io.garbebex.valtara.domain.entity.room_asset.GiftSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NudgeRewardGariView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), KoinComponent {


    internal val viewModel: NudgeRewardGariViewModel by inject()

    val binding: ListItemBinding2
    var onClaimReward: ((reward: RoomReward) -> Unit)? = null
    var onWatchAds: ((reward: RoomReward) -> Unit)? = null
    var onSendMoreGifts: ((reward: RoomReward) -> Unit)? = null

    private var isVisible = false

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_nudge_reward_gari,
            this,
            true
        )
        visibility = View.GONE
        // Taps do nothing until a reward is loaded, because dispatchReward returns early on a null
        // state.
        binding.container.setOnClickListener {
            dispatchReward()
        }
    }

    /**
     * With 5 gifts required, 5 revealed calls onClaimReward, 0 revealed calls onWatchAds, and 3
     * revealed calls onSendMoreGifts. The full-reward check runs first, so a reward requiring 0
     * with 0 revealed is claimable.
     */
    fun dispatchReward() {
        val reward = viewModel.rewardGiftState.value ?: return
        if (reward.giftsRequired == reward.giftsRevealed) {
            onClaimReward?.invoke(reward)
            return
        }
        if (reward.giftsRevealed == 0) {
            onWatchAds?.invoke(reward)
            return
        }
        onSendMoreGifts?.invoke(reward)
    }

    fun load(roomId: String?, source: GiftSource?) {
        viewModel.load(scope, roomId, source)
    }

    /**
     * The host's flag is stored so that the flow collectors can reapply it whenever the reward or
     * speaker state changes. The view is visible only when all four conditions hold.
     */
    fun updateVisibility(isVisible: Boolean) {
        this.isVisible = isVisible
        val hasReward = viewModel.rewardGiftState.value != null
        val speakerOrSubOwner = viewModel.speakerState.value
        val loading = viewModel.loadingState.value
        visibility =
            if (isVisible && hasReward && speakerOrSubOwner && loading) View.VISIBLE else View.GONE
    }

    // Scope is bound to main dispatcher
    private val scope = CoroutineScope(Dispatchers.Main)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scope.launch {
            viewModel.rewardGiftState.collect {
                updateVisibility(isVisible)
            }
        }
        scope.launch {
            viewModel.speakerState.collect {
                updateVisibility(isVisible)
            }
        }
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the children are cancelled, which stops the collectors and the animation loop but
        // keeps the scope usable for the next attach. The reward is cleared so that stale data is
        // not shown later.
        scope.coroutineContext.cancelChildren()
        viewModel.run {
            rewardGiftState.value = null
            liveComponent.unbind()
        }
    }

    private fun startAnimation() {
        scope.launch { StartAnimationCoroutine(this@NudgeRewardGariView).run() }
    }

}
