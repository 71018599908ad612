/*
 * Shows the battle score bar between two sides: the scores, the top three gifters of each side and
 * a timer. bindAttributes sends the owner and participant data to the left or right side depending
 * on swapped. Each score change recomputes the bar fill through updateProgress. bindTimeState
 * formats the timer from the time state and shows the overlay only during punishment.
 */
package io.garbebex.valtara.ui.battle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.liveroom.event.BattleGiftersHolder
import app.databinding3.LottieRoomBinding
import io.garbebex.valtara.domain.entity.battle.BattleAttributes
import io.garbebex.valtara.domain.entity.battle.BattleBramevik
import io.garbebex.valtara.domain.entity.battle.BattleState
import io.garbebex.valtara.domain.entity.battle.BattleTimeState
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.time.format.DurationFormatter
import java.util.ArrayList
import ui.clicks.ClickDispatcher

class BattleProgressView (context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), KoinComponent {

    private val binding = LottieRoomBinding.inflate(LayoutInflater.from(context), this, true)
    private val timeFormatter: DurationFormatter by inject()

    init {
        // Starts hidden until a caller makes it visible.
        visibility = View.GONE
        binding.mViewModel = ClickDispatcher(this, 16)
    }

    /**
     * When true, the participant fills the left side and the owner the right; otherwise it is the
     * reverse.
     */
    var swapped = false
    var onScoreClicked: (() -> Unit)? = null
    var leftScore = 0
    var rightScore = 0

    fun updateProgress() {
        val total = leftScore + rightScore
        // The fill equals the left share of the total: scores of 30 and 10 give 50 + (50 − 25) =
        // 75. With no points on either side, the bar sits at the middle.
        val ratio = if (total != 0) 50.0f + (50.0f - rightScore * (100.0f / total)) else 50.0f
        // Clamped to 10–90, so even a side with no points keeps a tenth of the bar.
        val progress = ratio.coerceAtLeast(10.0f).coerceAtMost(90.0f)
        binding.lottieBackground.setProgress(progress / 100.0f)
    }

    fun bindAttributes(attributes: BattleAttributes) {
        if (swapped) {
            attributes.participantGifters?.let { setFirstGifters(it) }
            attributes.ownerGifters?.let { setSecondGifters(it) }

            // A null field keeps that side's previous score and label.
            attributes.participantScore?.let {
                leftScore = it.toInt()
                binding.labelView.text = leftScore.toString()
                updateProgress()
            }
            attributes.ownerScore?.let {
                rightScore = it.toInt()
                binding.captionView.text = rightScore.toString()
                updateProgress()
            }
        } else {
            attributes.ownerGifters?.let { setFirstGifters(it) }
            attributes.participantGifters?.let { setSecondGifters(it) }

            attributes.ownerScore?.let {
                leftScore = it.toInt()
                binding.labelView.text = leftScore.toString()
                updateProgress()
            }
            attributes.participantScore?.let {
                rightScore = it.toInt()
                binding.captionView.text = rightScore.toString()
                updateProgress()
            }
        }
    }

    fun bindTimeState(timeState: BattleTimeState) {
        val state = timeState.state
        with(binding) {
            val start = timeState.startTime
            val elapsed = timeState.remainingSeconds
            // Branches on the enum position, so reordering BattleState changes which states show a
            // timer; any position other than 0 or 2 clears the text.
            when (state.ordinal) {
                0 -> {
                    // For position 0 the shown value is startTime minus remainingSeconds; position
                    // 2 below uses endTime − remainingSeconds + startTime.
                    val duration = start - elapsed
                    subtitleView.text = timeFormatter.formatDuration(duration)
                }

                2 -> {
                    val duration = timeState.endTime - elapsed + start
                    subtitleView.text = timeFormatter.formatDuration(duration)
                }

                else -> subtitleView.text = ""
            }
            lottieOverlay.isVisible = state == BattleState.Punishment
        }
    }

    fun setFirstGifters(list: ArrayList<BattleBramevik>) {
        binding.mPrimaryMedia = BattleGiftersHolder(
            first = list.getOrNull(0),
            second = list.getOrNull(1),
            third = list.getOrNull(2)
        )
        // invalidateAll makes the binding re-evaluate every expression with the new holder.
        binding.invalidateAll()
    }

    fun setSecondGifters(list: ArrayList<BattleBramevik>) {
        binding.mSecondaryMedia = BattleGiftersHolder(
            first = list.getOrNull(0),
            second = list.getOrNull(1),
            third = list.getOrNull(2)
        )
        binding.invalidateAll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    companion object {
        const val initialValue = 0
    }
}
